/*
 * Runs an arithmetic quiz: it picks a random target answer and operator, checks the player's two
 * operands against them, tracks the combo streak and score, and passes every change to a
 * CalcListener. start creates and runs a MyTimer and sets the first question. The timer calls back
 * through notifyTimer, which forwards the remaining count to the listener. A correct answer adds
 * time through exAddTime, so start must run before decisionAnswer. combo, comboMax, answer and
 * c_mark are static and shared by all instances; each constructor resets combo and comboMax.
 */
package com.galvitor.soft.core;

import com.galvitor.soft.alloc.CalcListener;

import java.util.Random;

public class Calculate {
    private CalcSupport support;
    private Scorer scorer;
    private CalcListener listener;
    private MyTimer timer;
    private static int combo;
    public static int comboMax = 0;
    private static Random r = new Random();

    private static int answer;//正常計算の際の答え
    private static char c_mark;//符号
    public Calculate(CalcListener listener) {
        this.listener = listener;
        support = new CalcSupport();
        scorer = new Scorer();
        combo = 0;
        comboMax = 0;

    }

    public void start() {
        timer = new MyTimer(this);
        timer.start();
        updataAnswer();
    }

    /**
     * Stops the timer, if start has run.
     */
    public void stop() {
        if (timer != null) {
            timer.stop();
        }
    }

    //MyTimerから来たら
    public void notifyTimer(int count, boolean finished) {
        listener.notifyUpdataTime(count, 0);
        if(finished) {
            listener.notifyEnd();
        }
    }

    public void notifyTimer(int count, boolean finished, int plus) {
        listener.notifyUpdataTime(count, plus);
        if(finished) {
            listener.notifyEnd();
        }
    }

    //入力された数値からきたら
    public void notifyNumeric(int numeric) {
        listener.notifyUpdataNumelic(numeric);
    }

    //入力された数値をクリアする
    public void notifyClear() {
        listener.notifyClear();
    }

    //答えを更新する
    public void updataAnswer() {
        // Each operator has equal odds: + gives answers 2..18, - gives 0..8, / gives 1..9, and *
        // takes its value from support.
        switch (r.nextInt(4)) {
            case 0 :
                answer = r.nextInt(17)+2;
                c_mark = '+';
                break;
            case 1 :
                answer = r.nextInt(9);
                c_mark = '-';
                break;
            case 2 :
                answer = support.supportMultiplication(r.nextInt(CalcSupport.MULTI_SIZE));
                c_mark = '*';
                break;
            case 3 :
                answer = r.nextInt(9)+1;
                c_mark = '/';
                break;
        }
        listener.notifyUpdataAnswer(answer);
        listener.notifyUpdataMark(new Mark(c_mark));
    }

    //答えが正しいか判断し、正誤を送る
    public void decisionAnswer(int n1, int n2, char mark) {
        int ans = calc(n1, n2, mark);//入力された値から答えを計算する
        if(ans == answer) {
            //正解の場合
            int score_point = scorer.addScore(combo++);
            if(combo>comboMax) {
                comboMax = combo;
            }
            listener.notifyDecisionAnswer(true);
            listener.notifyUpdataCombo(combo);
            listener.notifyUpdataScore(score_point);
            timer.exAddTime();

        }else {
            //不正解の場合
            combo = 0;
            listener.notifyDecisionAnswer(false);
            listener.notifyUpdataCombo(combo);
        }
    }

    //入力された数値から答えを計算する
    private int calc(int n1, int n2, char mark) {
        int ans = 0;
        // An unknown mark leaves 0; '/' is integer division, which truncates and throws
        // ArithmeticException when n2 is 0.
        switch (mark) {
            case '+' : ans = n1+n2;break;
            case '-' : ans = n1-n2;break;
            case '*' : ans = n1*n2;break;
            case '/' : ans = n1/n2;break;
        }
        return ans;
    }

}
