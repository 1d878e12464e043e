/*
 * Title screen. On creation it may show a popup from the app-list SDK. A touch on the background
 * layout starts MainActivity and finishes this screen.
 */
package com.galvitor.soft.alloc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class TopActivity extends FragmentActivity implements View.OnTouchListener {

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_top);
		
		// gamefeat
		GameFeatAppController.setPopupProbability(5);
		GameFeatAppController.showPopupAd(this);
		
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.top_layout_view);
		layout.setOnTouchListener(this);
		
		Button gfButton = (Button)findViewById(R.id.gamefeat_button);
		gfButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameFeatAppController.show(TopActivity.this);
			}
		});
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		// Any touch reaching the background starts a game. finish keeps Back during play from
		// returning to the title screen.
		Intent intent = new Intent(TopActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
		// Returning false leaves the touch unconsumed.
		return false;
	}

	private void start() {
	}
}
