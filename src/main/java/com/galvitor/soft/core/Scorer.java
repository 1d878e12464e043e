/*
 * Keeps a running total; addScore(5) adds 5/10*10+10 = 15 and returns the new total.
 */
package com.galvitor.soft.core;

public class Scorer {
    private int score = 0;
    private final int SCORE_RATE;
    public Scorer() {
        SCORE_RATE = 10;
    }

    public int addScore(int combo) {
        score += (int) (combo/10F * SCORE_RATE + SCORE_RATE);
        return score;
    }
}
