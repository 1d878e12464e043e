// Stand-in for the GameFeat ranking SDK and its ranking server, which no registry serves: it
// sends nothing anywhere, it only logs what the app asked of it. Only the members that the app
// calls are here.
package jp.basicinc.gamefeat.ranking.android.sdk.controller;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class GFRankingController {

	private static final String TAG = "GFRanking";
	private final Context context;

	private GFRankingController(Context context) {
		this.context = context;
	}

	public static GFRankingController getIncetance(Context context) {
		return new GFRankingController(context);
	}

	public void sendScore(String[] codes, String[] scores) {
		Log.i(TAG, "scores " + Arrays.toString(scores) + " sent to rankings " + Arrays.toString(codes)
				+ " by " + context.getClass().getSimpleName());
	}

	public static void show(Context context, String code) {
		Log.i(TAG, "ranking " + code + " shown for " + context.getClass().getSimpleName());
	}
}
