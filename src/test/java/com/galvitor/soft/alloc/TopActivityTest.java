/*
 * Checks that TopActivity asks for a popup ad at probability 5 when created, as logged under
 * GameFeat, and that a touch on its layout starts MainActivity and finishes the top screen.
 */
package com.galvitor.soft.alloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {

	@Test
	public void touchStartsGameAndClosesTopScreen() {
		TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
		assertTrue(ShadowLog.getLogsForTag("GameFeat").get(0).msg.contains("popup ad asked at probability 5"));

		// A lone ACTION_DOWN, with no ACTION_UP, is enough to start the game.
		top.findViewById(R.id.top_layout_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));

		assertEquals(MainActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
		assertTrue(top.isFinishing());
	}
}
