// Stand-in for the GameFeat ad SDK, which no registry serves: it shows no ads, it only logs
// what the app asked of it. Only the members that the app calls are here.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;
import android.util.Log;

public class GameFeatAppController {

	private static final String TAG = "GameFeat";
	private static int popupProbability;

	public static void setPopupProbability(int probability) {
		popupProbability = probability;
	}

	public static void showPopupAd(Context context) {
		Log.i(TAG, "popup ad asked at probability " + popupProbability + " by " + context.getClass().getSimpleName());
	}

	public static void show(Context context) {
		Log.i(TAG, "ad wall shown for " + context.getClass().getSimpleName());
	}
}
