/*
 * Runs as a JUnit test under Robolectric but reads commands from standard input, making it an
 * interactive driver for the app. run keeps the controller of the screen in front. After each
 * command it idles the main looper, builds and sets up any activity the shown one started, and
 * destroys the shown one if it is finishing. tap sends a real down and up touch at a view's
 * centre, so touch listeners fire as well as clicks. print writes new log lines at info level or
 * above, then each shown view that has an app id, with its text or progress.
 */
package com.galvitor.soft.alloc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: runs the app from its launcher activity for a person at a terminal and
 * does the Android system's part. Each line of standard input is an id name to tap, as in R.id,
 * or a number of milliseconds of real time to wait; the screen is printed after each line.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(TopActivity.class).setup();
		print(controller.get());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			// The screen from before the command is kept, since controller may be replaced below
			// by a newly started activity.
			ActivityController<? extends Activity> shown = controller;
			Activity activity = shown.get();
			if (line.matches("\\d+")) {
				// The main thread runs what is posted while the time passes, as on a device.
				for (long end = System.currentTimeMillis() + Long.parseLong(line); System.currentTimeMillis() < end;) {
					Thread.sleep(10);
					shadowOf(Looper.getMainLooper()).idle();
				}
			} else if (line.equals("back")) {
				activity.onBackPressed();
			} else if (!line.isEmpty()) {
				tap(activity, line);
			}
			// Idled once more so that clicks and work posted by the command run before the checks
			// below.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				// Only one started intent is taken per command; its class is loaded by name and
				// must be an Activity subclass.
				Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				controller = Robolectric.buildActivity(started, next).setup();
			}
			// A finishing screen is moved through pause, stop and destroy as the system would, so
			// its lifecycle code runs; the isDestroyed check keeps it from being destroyed twice.
			if (activity.isFinishing() && !activity.isDestroyed()) {
				shown.pause().stop().destroy();
			}
			print(controller.get());
		}
	}

	private static void tap(Activity activity, String name) {
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		// getIdentifier returns 0 for an unknown name, which is reported the same way as a hidden
		// view.
		View view = id == 0 ? null : activity.findViewById(id);
		if (view == null || !view.isShown()) {
			System.out.println("no " + name + " shown on this screen");
			return;
		}
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Centre in window coordinates; dispatching through the activity lets the touch reach
		// whichever view is on top at that point.
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Index of the first log entry not yet printed, since the log keeps growing over the whole
	 * run.
	 */
	private int logged;

	private void print(Activity activity) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; logged < logs.size(); logged++) {
			if (logs.get(logged).type >= Log.INFO) {
				System.out.println(logs.get(logged).tag + ": " + logs.get(logged).msg);
			}
		}
		System.out.println("== " + activity.getClass().getSimpleName() + (activity.isDestroyed() ? " (closed)" : ""));
		print(activity.getWindow().getDecorView(), activity.getPackageName());
	}

	private static void print(View view, String packageName) {
		// A view that is not shown hides its whole subtree, so none of its children are visited.
		if (!view.isShown()) {
			return;
		}
		// Only ids from the app's package are printed, which leaves out the platform's ids on
		// window decor views.
		if (view.getId() != View.NO_ID && packageName.equals(view.getResources().getResourcePackageName(view.getId()))) {
			String line = view.getResources().getResourceEntryName(view.getId());
			if (view instanceof TextView) {
				line += " \"" + ((TextView) view).getText() + "\"";
			} else if (view instanceof ProgressBar) {
				line += " " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax();
			}
			System.out.println(line);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), packageName);
			}
		}
	}
}
