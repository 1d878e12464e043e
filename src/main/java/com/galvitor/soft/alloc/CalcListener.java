/*
 * Callbacks through which the Calculate that MainActivity creates can report start, end, clearing,
 * verdicts and new values to the screen.
 */
package com.galvitor.soft.alloc;

import com.galvitor.soft.core.Mark;

public interface CalcListener {
	void notifyClear();
	void notifyEnd();
	void notifyDecisionAnswer(boolean result);
	void notifyStart();
	void notifyUpdataAnswer(int answer);
	void notifyUpdataCombo(int combo);
	void notifyUpdataMark(Mark mark);
	void notifyUpdataNumelic(int numelic);
	void notifyUpdataScore(int score);
	void notifyUpdataTime(int time, int plus);
}
