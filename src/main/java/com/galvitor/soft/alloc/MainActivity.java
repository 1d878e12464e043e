/*
 * Runs one round of the arithmetic game. onCreate binds the views, hides the input buttons and
 * starts a countdown; its last tick calls calculate.start and shows the input. Digit taps go to
 * Calculate, which answers through the CalcListener callbacks here. notifyUpdataNumelic fills the
 * first operand, then the second, and asks Calculate to judge them. notifyDecisionAnswer shows a
 * verdict panel, and next() later clears it and asks for a new question. Timer tasks run off the
 * UI thread, so each one posts its view changes through handler.
 */
package com.galvitor.soft.alloc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvitor.soft.adapter.CalcAdapter;
import com.galvitor.soft.core.Calculate;
import com.galvitor.soft.core.Mark;
import com.galvitor.soft.core.MyTimer;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity implements CalcListener, View.OnTouchListener {
	
	private static final long ANIM_TIME = 1000;
	private static final long DELAY_TIME = 500;
	
	private int num1;
	/**
	 * num1 and num2 hold the operands entered for the current question, and c_mark holds the
	 * operator from the last notifyUpdataMark.
	 */
	private int num2;
	private char c_mark;
	private Handler handler;
	private Calculate calculate;
	private CalcAdapter adapter;
	private ProgressBar progress;
	private TextView score;
	private TextView combo;
	private TextView n1;
	private TextView n2;
	private TextView mark;
	private TextView answer;
	private TextView plusView;
	private ImageView watchImg;
	private GridView gridPanel;
	/**
	 * The verdict panel now shown, or null when none is; next() uses it as a guard.
	 */
	private RelativeLayout ansPane;
	/**
	 * Slots 0 to 8 hold digit buttons 1 to 9, and slot 9 holds the clear button.
	 */
	private Button[] inputPane = new Button[10];
	private boolean ansFlag = false;
	/**
	 * Counted down once per countdown tick; see gameStart.
	 */
	private int animCount = 3;
	private Timer animTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		RelativeLayout back = (RelativeLayout) findViewById(R.id.act_main_layout);
		back.setOnTouchListener(this);
		
		score = (TextView)findViewById(R.id.main_score);
		combo = (TextView)findViewById(R.id.main_combo_count);
		n1 = (TextView)findViewById(R.id.main_numeric1);
		n2 = (TextView)findViewById(R.id.main_numeric2);
		mark = (TextView)findViewById(R.id.main_calc_mark);
		answer = (TextView)findViewById(R.id.main_answer);
		plusView = (TextView)findViewById(R.id.time_plus);
		progress = (ProgressBar)findViewById(R.id.main_progress);
		watchImg = (ImageView)findViewById(R.id.main_watch_img);
		
		// 入力パネルの初期化
		inputPanelInit();
		// Hidden until the countdown ends, so no digit reaches Calculate before calculate.start.
		inputPaneSwitch(false);
		
		// プログレスの設定
		progress.setMax(MyTimer.TIMER_TIME);
		// An empty n1 marks that the next digit is the first operand.
		n1.setText("");
		n2.setText("");
		handler = new Handler();		
		// Created before gameStart, because the countdown's last tick calls calculate.start.
		calculate = new Calculate(this);
		gameStart();
	}
	
	private void inputPanelInit() {
		
		inputPane[0] = (Button) findViewById(R.id.input_button1);
		inputPane[1] = (Button) findViewById(R.id.input_button2);
		inputPane[2] = (Button) findViewById(R.id.input_button3);
		inputPane[3] = (Button) findViewById(R.id.input_button4);
		inputPane[4] = (Button) findViewById(R.id.input_button5);
		inputPane[5] = (Button) findViewById(R.id.input_button6);
		inputPane[6] = (Button) findViewById(R.id.input_button7);
		inputPane[7] = (Button) findViewById(R.id.input_button8);
		inputPane[8] = (Button) findViewById(R.id.input_button9);
		inputPane[9] = (Button) findViewById(R.id.input_clear_button);
		
		for (int i = 0; i < 9; i++) {
			// Captured per iteration, so slot i sends i+1; input_button1 at index 0 sends 1.
			final int index = i;
			inputPane[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					calculate.notifyNumeric(index+1);
				}
			});
		}
		
		inputPane[9].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate.notifyClear();
			}
		});
	}

	private void gameStart() {
		
		// Kept in a field so both the last tick and onDestroy can cancel it.
		animTimer = new Timer();
		TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Post-decrement, so the switch sees the value before it drops. With ticks
						// every ANIM_TIME after a first delay of ANIM_TIME, image 3 shows at 1 s,
						// image 0 at 4 s and the game starts at 5 s, when the timer is cancelled.
						switch (animCount--) {
						case 3:
							findViewById(R.id.anim_image3).setVisibility(View.VISIBLE);
							break;
						case 2:
							findViewById(R.id.anim_image3).setVisibility(View.INVISIBLE);
							findViewById(R.id.anim_image2).setVisibility(View.VISIBLE);
							break;
						case 1:
							findViewById(R.id.anim_image2).setVisibility(View.INVISIBLE);
							findViewById(R.id.anim_image1).setVisibility(View.VISIBLE);
							break;
						case 0:
							findViewById(R.id.anim_image1).setVisibility(View.INVISIBLE);
							findViewById(R.id.anim_image0).setVisibility(View.VISIBLE);
							break;
						case -1:
							findViewById(R.id.anim_image0).setVisibility(View.INVISIBLE);
							animTimer.cancel();
							calculate.start();
							inputPaneSwitch(true);
							break;
						default:
							break;
						}	
					}
				});
			}
		};
		animTimer.schedule(task, ANIM_TIME, ANIM_TIME);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the screen stops the countdown and the round's timer, so no game ends unseen.
		animTimer.cancel();
		calculate.stop();
	}
	
	@Override
	public void notifyUpdataAnswer(int answer) {
		this.answer.setText(answer+"");
	}
	
	@Override
	public void notifyUpdataMark(Mark mark) {
		// Stored for the later decisionAnswer call. The switch picks a display glyph: '-' shows a
		// full-width dash, '*' shows ×, '/' shows ÷, and any other character leaves the text null.
		c_mark = mark.getMark();
		String str = null;
		switch (c_mark) {
		case '+':
			str = "+";
			break;
		case '-':
			str = "ー";
			break;
		case '*':
			str = "×";
			break;
		case '/':
			str = "÷";
			default:
				break;
		}
		this.mark.setText(str);
	}
	
	@Override
	public void notifyUpdataCombo(int combo) {
		this.combo.setText(combo+"");
	}
	
	@Override
	public void notifyUpdataTime(int time, int plus) {
		progress.setProgress(time);
		
		// plus is in hundredths, so 150 shows "+ 1.5". The watch image is swapped for this label,
		// and timePlusAnim swaps it back after DELAY_TIME.
		if (plus != 0) {
			float p = ((float) plus) / 100;
			plusView.setText("+ " + p);
			watchImg.setVisibility(View.INVISIBLE);
			plusView.setVisibility(View.VISIBLE);
			timePlusAnim(plus);
		}
	}
	
	@Override
	public void notifyStart() {
	}
	
	@Override
	public void notifyEnd() {
		// Score and combo go to ResultActivity as the text now on screen, and finish keeps Back
		// from returning to an ended round.
		Intent intent = new Intent(this, ResultActivity.class);
		intent.putExtra("score", score.getText());
		intent.putExtra("combo", combo.getText());
		startActivity(intent);
		finish();
	}
	
	@Override
	public void notifyUpdataNumelic(int numelic) {
		// With '+' showing, taps on 3 then 4 set n1 to 3, then set n2 to 4 and call
		// decisionAnswer(3, 4, '+').
		if (n1.getText().equals("")) {
			n1.setText(numelic+"");
			num1 = numelic;
		} else {
			n2.setText(numelic+"");
			num2 = numelic;
			calculate.decisionAnswer(num1, num2, c_mark);
		}
	}
	
	@Override
	public void notifyDecisionAnswer(boolean result) {
		// Input is hidden during the verdict, so no digit can start a new operand pair while the
		// panel is up.
		inputPaneSwitch(false);
		if (result) { 
			ansPane = (RelativeLayout)findViewById(R.id.ans_panel_ok);
			ansPane.setVisibility(View.VISIBLE);
			ansFlag = true;
		} else {
			ansPane = (RelativeLayout)findViewById(R.id.ans_panel_ng);
			ansPane.setVisibility(View.VISIBLE);
		}
		// 500msタイマ
		Timer delayTimer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				next();
			}
		};
		delayTimer.schedule(task, DELAY_TIME);
	}
	
	/**
	 * Clears the operands before updataAnswer, so the next digit lands in n1, then shows the input
	 * again. The ansPane check makes the reset run once for each panel shown.
	 */
	public void next() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (ansPane != null) {
					ansPane.setVisibility(View.INVISIBLE);
					ansPane = null;
					notifyClear();
					calculate.updataAnswer();
					inputPaneSwitch(true);
				}
			}
		});
	}
	
	private void timePlusAnim(int plus) {
			
		// The task posts to handler because view changes must run on the UI thread.
		Timer delayTimer = new Timer();
		TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (plusView != null) {
							plusView.setVisibility(View.INVISIBLE);
							watchImg.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		};
		delayTimer.schedule(task, DELAY_TIME);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so views beneath can still receive it.
		return false;
	}
	
	@Override
	public void notifyUpdataScore(int score) {
		this.score.setText(String.valueOf(score));
	}
	
	/**
	 * INVISIBLE keeps each button's layout space, so the screen does not shift when input is
	 * toggled.
	 */
	private void inputPaneSwitch(boolean visible) {
		for (int i = 0; i < 10; i++) {
			if (visible) {
				inputPane[i].setVisibility(View.VISIBLE);
			} else {
				inputPane[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	@Override
	public void notifyClear() {
		// Emptying n1 makes the next digit the first operand again; see notifyUpdataNumelic.
		n1.setText("");
		n2.setText("");
	}
}
