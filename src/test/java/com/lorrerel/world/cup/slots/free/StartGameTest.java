package com.lorrerel.world.cup.slots.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as a device runs it: the launcher activity from the manifest, the splash's
 * hand-over on a touch, and the game screen it opens. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGameTest {

	@Test
	public void startShowsTheGameScreen() throws Exception {
		Host.decodeMedia();
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Host.launch(first, launcher).get();

		long now = SystemClock.uptimeMillis();
		splash.getWindow().getDecorView().dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 300, 0));
		Intent next = Host.nextStarted(8000);
		assertTrue(splash.isFinishing());
		WorldCupSlots game = Host.launch(WorldCupSlots.class, next).get();

		String[] shown = { text(game, R.id.title1), text(game, R.id.title2), text(game, R.id.tv1),
				text(game, R.id.tv2), text(game, R.id.tv3) };
		System.out.println(shown[0] + "\n" + shown[1] + "\nCREDIT " + shown[2] + "  BET " + shown[3]
				+ "  WIN " + shown[4] + "\nWHEELS " + item(game, R.id.slot_1) + " "
				+ item(game, R.id.slot_2) + " " + item(game, R.id.slot_3));

		assertEquals("W O R L D   C U P", shown[0]);
		assertEquals("2 0 1 4   S L O T S", shown[1]);
		assertEquals("1000", shown[2]);
		assertEquals("5", shown[3]);
		assertEquals("0", shown[4]);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int item(Activity activity, int id) {
		return ((WheelView) activity.findViewById(id)).getCurrentItem();
	}
}
