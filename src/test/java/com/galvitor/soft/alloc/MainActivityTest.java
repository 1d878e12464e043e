/*
 * Drives MainActivity on the Robolectric main looper while real time passes, checking the
 * countdown, right and wrong answers, clearing, time-out and teardown. Each test gets a fresh
 * activity through the game field. The helper pass sleeps in 10 ms steps and idles the looper so
 * posted timer work runs, and it can stop early when a condition holds. answer reads the shown
 * target and operator and searches digit pairs, so a test can answer right or wrong without
 * knowing which target was drawn.
 */
package com.galvitor.soft.alloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game screen with its real timers: real time passes while the main looper runs what
 * they post.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start and resume, so the countdown timers are already running when each
	 * test body begins.
	 */
	private final ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity main = game.get();

	@Test
	public void countdownShowsThreeToZeroThenStartsRound() throws Exception {
		assertEquals(View.INVISIBLE, visibility(R.id.input_button1));
		// Waits up to three seconds for the 3 image to appear, then half a second more so the
		// checks below fall inside each one-second step rather than on its edge.
		assertTrue(pass(3000, () -> visibility(R.id.anim_image3) == View.VISIBLE));
		pass(500);
		int[] images = {R.id.anim_image3, R.id.anim_image2, R.id.anim_image1, R.id.anim_image0};
		// Steps through 3, 2, 1 and 0: during each second exactly one image shows and the clear
		// button stays hidden.
		for (int shown = 0; shown < 4; shown++) {
			for (int i = 0; i < 4; i++) {
				assertEquals(i == shown ? View.VISIBLE : View.INVISIBLE, visibility(images[i]));
			}
			assertEquals(View.INVISIBLE, visibility(R.id.input_clear_button));
			pass(1000);
		}
		assertEquals(View.INVISIBLE, visibility(R.id.anim_image0));
		assertEquals(View.VISIBLE, visibility(R.id.input_button9));
		assertTrue(text(R.id.main_answer).matches("\\d+"));
		assertTrue("+ー×÷".contains(text(R.id.main_calc_mark)));
		// The progress bar falls as round time runs down, so 300 ms later it must be lower.
		int progress = progress();
		pass(300);
		assertTrue(progress() < progress);
	}

	@Test
	public void rightAnswerScoresAddsTimeAndBringsNextTarget() throws Exception {
		startRound();
		// Past the first second, so that the bonus is not cut off at the bar's maximum.
		pass(1000);
		int before = progress();
		// A right first answer gives combo 1, score 10 and a +1.0 time bonus shown in place of the
		// watch image, and it raises the bar.
		answer(true);
		assertEquals(View.VISIBLE, visibility(R.id.ans_panel_ok));
		assertEquals("1", text(R.id.main_combo_count));
		assertEquals("10", text(R.id.main_score));
		assertEquals("+ 1.0", text(R.id.time_plus));
		assertEquals(View.VISIBLE, visibility(R.id.time_plus));
		assertEquals(View.INVISIBLE, visibility(R.id.main_watch_img));
		assertTrue(progress() > before);

		// After 700 ms the OK panel and the bonus are gone, both operands are emptied and the
		// digit buttons show for the next target.
		pass(700);
		assertEquals(View.INVISIBLE, visibility(R.id.ans_panel_ok));
		assertEquals(View.VISIBLE, visibility(R.id.main_watch_img));
		assertEquals("", text(R.id.main_numeric1));
		assertEquals("", text(R.id.main_numeric2));
		assertEquals(View.VISIBLE, visibility(R.id.input_button1));
	}

	@Test
	public void wrongAnswerShowsNgWithoutScore() throws Exception {
		startRound();
		answer(false);
		assertEquals(View.VISIBLE, visibility(R.id.ans_panel_ng));
		assertEquals(View.INVISIBLE, visibility(R.id.ans_panel_ok));
		// A wrong first answer leaves combo and score at 0 and shows no bonus.
		assertEquals("0", text(R.id.main_combo_count));
		assertEquals("0", text(R.id.main_score));
		assertEquals(View.INVISIBLE, visibility(R.id.time_plus));
	}

	@Test
	public void clearEmptiesOperand() throws Exception {
		startRound();
		tap(7);
		assertEquals("7", text(R.id.main_numeric1));
		main.findViewById(R.id.input_clear_button).performClick();
		assertEquals("", text(R.id.main_numeric1));
	}

	@Test
	public void timeOutOpensResultWithScore() throws Exception {
		startRound();
		long started = System.currentTimeMillis();
		// With no answers given, the round must run at least 44.5 s of real time before
		// MainActivity finishes itself.
		assertTrue(pass(60000, main::isFinishing));
		assertTrue(System.currentTimeMillis() - started >= 44500);
		// Games of earlier tests may end meanwhile too: one of the results must be this game's.
		boolean opened = false;
		// getNextStartedActivity hands out started intents one at a time, so the loop drains them
		// all; only a ResultActivity intent carrying score "0" counts.
		for (Intent result; (result = shadowOf(main).getNextStartedActivity()) != null;) {
			opened |= result.getComponent().getClassName().equals(ResultActivity.class.getName())
					&& "0".equals(result.getStringExtra("score"));
		}
		assertTrue(opened);
	}

	@Test
	public void leavingStopsCountdownAndRound() throws Exception {
		startRound();
		// A second activity is built so that its countdown is still running when it is destroyed,
		// while game is already mid-round.
		ActivityController<MainActivity> counting = Robolectric.buildActivity(MainActivity.class).setup();
		game.pause().stop().destroy();
		counting.pause().stop().destroy();
		int progress = progress();
		// Six seconds covers the rest of the countdown and many timer ticks; an unchanged bar and
		// hidden buttons show that neither activity's timers kept working after destroy.
		pass(6000);
		assertEquals(progress, progress());
		assertEquals(View.INVISIBLE, counting.get().findViewById(R.id.input_button1).getVisibility());
	}

	/** Taps the two digits that make the target with the shown operator, or two that do not. */
	private void answer(boolean right) {
		int target = Integer.parseInt(text(R.id.main_answer));
		String mark = text(R.id.main_calc_mark);
		for (int x = 1; x < 10; x++) {
			for (int y = 1; y < 10; y++) {
				// The screen shows minus as ー, not ASCII '-', and any other mark is taken as
				// division, which is integer division, so 7 and 2 make 3.
				int made = mark.equals("+") ? x + y : mark.equals("ー") ? x - y : mark.equals("×") ? x * y : x / y;
				// Takes the first pair whose result matches or, for a wrong answer, does not: with
				// + and target 5, right gives 1 and 4, wrong gives 1 and 1.
				if ((made == target) == right) {
					tap(x);
					tap(y);
					return;
				}
			}
		}
	}

	private void tap(int digit) {
		// Buttons are found by the names input_button1 to input_button9, so a digit maps to its
		// button without a table.
		main.findViewById(main.getResources().getIdentifier("input_button" + digit, "id", main.getPackageName())).performClick();
	}

	private void startRound() throws InterruptedException {
		// Returns once the first digit button shows, which marks the end of the countdown and the
		// start of the round.
		assertTrue(pass(10000, () -> visibility(R.id.input_button1) == View.VISIBLE));
	}

	private void pass(long ms) throws InterruptedException {
		pass(ms, () -> false);
	}

	/** Lets real time pass, running what the timers post, until done or the time is up. */
	private boolean pass(long ms, BooleanSupplier done) throws InterruptedException {
		// Sleeping lets the real clock move; idle() then runs every main-looper message that has
		// become due.
		for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked again after the loop, so a condition met on the last step still counts as done.
		return done.getAsBoolean();
	}

	private int visibility(int id) {
		return main.findViewById(id).getVisibility();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private int progress() {
		return ((ProgressBar) main.findViewById(R.id.main_progress)).getProgress();
	}
}
