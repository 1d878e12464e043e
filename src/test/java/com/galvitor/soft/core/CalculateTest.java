/*
 * Tests Calculate with this class as its own CalcListener. Each notify method stores what
 * Calculate reports in a field, and the tests read those fields right after calling Calculate.
 * pair searches digits for a right or wrong answer to the stored target and mark. AdaptersTest
 * also uses this class as a listener and reads numelic.
 */
package com.galvitor.soft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvitor.soft.alloc.CalcListener;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CalculateTest implements CalcListener {

	private volatile int answer;
	private volatile char mark;
	private volatile boolean decision;
	private volatile int combo;
	private volatile int score;
	private volatile int time;
	private volatile int plus;
	private volatile int bonusTime;
	public volatile int numelic;

	@Test
	public void judgesEachOperatorWithIntegerDivision() {
		Calculate calculate = new Calculate(this);
		calculate.start();
		Set<Character> judged = new HashSet<Character>();
		boolean truncated = false;
		// Draws new targets until all four marks have been judged and the truncation case checked,
		// giving up after 1000 rounds.
		for (int i = 0; i < 1000 && !(judged.size() == 4 && truncated); i++) {
			calculate.updataAnswer();
			int[] right = pair(true);
			calculate.decisionAnswer(right[0], right[1], mark);
			assertTrue(mark + " " + answer, decision);
			int[] wrong = pair(false);
			calculate.decisionAnswer(wrong[0], wrong[1], mark);
			assertFalse(mark + " " + answer, decision);
			// For a target of 4 or less, 2*answer+1 is still a digit, and halving it by integer
			// division gives the target back, e.g. 7/2 = 3.
			if (mark == '/' && answer <= 4) {
				calculate.decisionAnswer(answer * 2 + 1, 2, '/');
				assertTrue("/ " + answer, decision);
				truncated = true;
			}
			judged.add(mark);
		}
		assertEquals(4, judged.size());
		assertTrue(truncated);
	}

	@Test
	public void comboScoreAndBonusTime() {
		Calculate calculate = new Calculate(this);
		calculate.start();
		for (int n = 1; n <= 2; n++) {
			int[] right = pair(true);
			int before = time;
			calculate.decisionAnswer(right[0], right[1], mark);
			assertEquals(n, combo);
			// Each right answer reports a bonus of 100 together with the new time, which must
			// exceed the time before it.
			assertEquals(100, plus);
			assertTrue(bonusTime > before);
			calculate.updataAnswer();
		}
		// 21 = 10 + 11: each right answer adds ten plus the combo count before it, first 0 and
		// then 1.
		assertEquals(21, score);
		int[] wrong = pair(false);
		calculate.decisionAnswer(wrong[0], wrong[1], mark);
		assertEquals(0, combo);
		// The static comboMax keeps the best run, 2, after the wrong answer resets the combo.
		assertEquals(2, Calculate.comboMax);
		new MyTimer(calculate).exAddTime();
		// The extra time from MyTimer reports the full TIMER_TIME plus the 100 bonus.
		assertEquals(MyTimer.TIMER_TIME + 100, bonusTime);
		new Calculate(this);
		// Building a new Calculate resets the static comboMax to 0.
		assertEquals(0, Calculate.comboMax);
	}

	@Test
	public void scorerAddsComboOverTenPlusTen() {
		Scorer scorer = new Scorer();
		// Running total: 0+10 = 10, then 10+5+10 = 25, then 25+15+10 = 50.
		assertEquals(10, scorer.addScore(0));
		assertEquals(25, scorer.addScore(5));
		assertEquals(50, scorer.addScore(15));
	}

	private int[] pair(boolean right) {
		for (int x = 1; x < 10; x++) {
			for (int y = 1; y < 10; y++) {
				// Calculate reports minus as ASCII '-', and any mark other than +, - or * is
				// treated as integer division.
				int made = mark == '+' ? x + y : mark == '-' ? x - y : mark == '*' ? x * y : x / y;
				if ((made == answer) == right) {
					return new int[] {x, y};
				}
			}
		}
		// Thrown when no digit pair gives the requested kind of answer.
		throw new AssertionError("no pair for " + answer + " " + mark);
	}

	public void notifyUpdataAnswer(int answer) { this.answer = answer; }
	public void notifyUpdataMark(Mark mark) { this.mark = mark.getMark(); }
	public void notifyDecisionAnswer(boolean result) { decision = result; }
	public void notifyUpdataCombo(int combo) { this.combo = combo; }
	public void notifyUpdataScore(int score) { this.score = score; }
	/**
	 * plus and bonusTime change only on a report that carries a bonus, so plain ticks leave the
	 * last bonus in place.
	 */
	public void notifyUpdataTime(int time, int plus) {
		this.time = time;
		if (plus != 0) {
			this.plus = plus;
			bonusTime = time;
		}
	}
	public void notifyClear() {}
	public void notifyEnd() {}
	public void notifyStart() {}
	public void notifyUpdataNumelic(int numelic) { this.numelic = numelic; }
}
