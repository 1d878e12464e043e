/*
 * Result screen. It sends the score from the launching intent to the ranking service and shows
 * that score with Calculate's static comboMax. Its buttons return to the title screen, open the
 * app list, or open the ranking board.
 */
package com.galvitor.soft.alloc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.soft.core.Calculate;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.ranking.android.sdk.controller.GFRankingController;

public class ResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		// ランキング送信
		String[] rankingCodes = {"YOUR_RANKING_GAME_ID"};
        // Read from the "score" extra that MainActivity.notifyEnd puts in the intent.
        String[] rankingScores = {getIntent().getStringExtra("score")};
        // Sent at once in onCreate, so every visit to this screen submits the score.
        GFRankingController rankingController = GFRankingController.getIncetance(this);
        rankingController.sendScore(rankingCodes, rankingScores);
        // スコア、コンボ
		TextView score = (TextView)findViewById(R.id.result_score);
		score.setText(getIntent().getStringExtra("score"));
		TextView combo = (TextView)findViewById(R.id.result_combo);
		// The combo shown here is Calculate's static comboMax, read straight from the class.
		combo.setText(Calculate.comboMax + "");
		
		Button btn = (Button)findViewById(R.id.result_buttton);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ResultActivity.this, TopActivity.class);
				startActivity(intent);
				// Finishing removes the result screen, so Back from the title screen does not
				// return here.
				finish();
			}
		});
		
		Button gfButton = (Button)findViewById(R.id.gamefeat_button);
		gfButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameFeatAppController.show(ResultActivity.this);
			}
		});
		
		ImageView rankingImage = (ImageView)findViewById(R.id.ranking_image);
		rankingImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GFRankingController.show(ResultActivity.this, "YOUR_RANKING_GAME_ID");
			}
		});
	}
}
