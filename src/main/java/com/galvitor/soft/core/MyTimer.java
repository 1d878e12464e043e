package com.galvitor.soft.core;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimer {
    private Timer timer;
    /**
     * 4500 ticks of 10 ms give 45 seconds.
     */
    public static final int TIMER_TIME = 4500;//10msごとのカウント数
    /**
     * 100 ticks, one second.
     */
    private static final int TIMER_ADD_TIME = 10*10;
    private Calculate calculate;
    private int count;
    boolean finished = false;
    //コンストラクタ
    public MyTimer(Calculate calculate) {
        this.calculate = calculate;
        count = TIMER_TIME;
        timer = new Timer();
    }

    //タイマーを開始する
    public void start() {
        timer.schedule(new TimerTask() {
            public void run() {
                // Locked with exAddTime, so no added time is lost to a tick.
                synchronized (MyTimer.this) {
                    // Reports before decrementing, so the first report is 4500.
                    calculate.notifyTimer(count--, finished);
                    if(count <= 0) {
                        finished = true;
                        // Final report with finished true, then the timer stops.
                        calculate.notifyTimer(count--, finished);
                        timer.cancel();
                    }
                }
            }
        }, 0, 10); // 10msごと
    }


    //経験値が入った時に時間軸にプラスする
    public synchronized void exAddTime() {
        count += TIMER_ADD_TIME;
        calculate.notifyTimer(count, false, TIMER_ADD_TIME);
    }

    //タイマーを止める
    public void stop() {
        timer.cancel();
    }
}
