/*
 * Checks that ResultActivity shows the score from its intent and the record kept in
 * Calculate.comboMax. It must hand the score to the ranking controller, which the GFRanking log
 * shows, and on its button start TopActivity and finish.
 */
package com.galvitor.soft.alloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galvitor.soft.core.Calculate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	@Test
	public void showsAndSendsScoreThenGoesBackToTop() {
		// The score extra goes in as the CharSequence text of a TextView rather than as a String.
		TextView score = new TextView(RuntimeEnvironment.getApplication());
		score.setText("30");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
		intent.putExtra("score", score.getText());
		// comboMax is static, so it is set before the activity is built for the combo view to
		// read.
		Calculate.comboMax = 3;

		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();

		assertEquals("30", ((TextView) result.findViewById(R.id.result_score)).getText().toString());
		assertEquals("3", ((TextView) result.findViewById(R.id.result_combo)).getText().toString());
		// The bracketed 30 is how Arrays.toString prints the one-element score array passed to
		// sendScore.
		assertTrue(ShadowLog.getLogsForTag("GFRanking").get(0).msg.contains("[30]"));
		result.findViewById(R.id.result_buttton).performClick();
		assertEquals(TopActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
	}
}
