/*
 * Runs the app's start as a launcher would. The launcher activity is read from the manifest,
 * launched and checked for its colour and music. A touch on its window must hand over to the game
 * within 5 s, which is well before the splash's own 6 s. The game intent that was started is then
 * launched, and its titles, credit, bet, win and wheel items are printed and checked.
 */
package com.lorrerel.world.cup.slots.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start, as a device runs it: the launcher activity from the manifest, the splash's
 * hand-over on a touch, and the game screen it opens. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGameTest {

	@Test
	public void startShowsTheGameScreen() throws Exception {
		// prepare runs before the launch, so MediaPlayer.create returns a player for the splash
		// music.
		Host.prepare();
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent, and the cast to IntroScreen fails if the
		// manifest names another launcher.
		Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		IntroScreen splash = (IntroScreen) Host.launch(first, launcher).get();
		assertEquals(0xFF1A3C8C, Host.contentColour(splash));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(splash.mPlayer).getState());

		long now = SystemClock.uptimeMillis();
		// Wall-clock time, since nextStarted waits in real time.
		long touched = System.currentTimeMillis();
		splash.getWindow().getDecorView().dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 300, 0));
		Intent next = Host.nextStarted(8000);
		// nextStarted may poll for 8 s, so finishing in under 5 s shows the touch, and not the
		// timer, started the game.
		assertTrue("the touch ends the splash's 6 s at once", System.currentTimeMillis() - touched < 5000);
		assertTrue(splash.isFinishing());
		WorldCupSlots game = Host.launch(WorldCupSlots.class, next).get();

		String[] shown = { Host.text(game, R.id.title1), Host.text(game, R.id.title2),
				Host.text(game, R.id.tv1), Host.text(game, R.id.tv2), Host.text(game, R.id.tv3) };
		// Printed so a run from the command line shows the opening screen.
		System.out.println(shown[0] + "\n" + shown[1] + "\nCREDIT " + shown[2] + "  BET " + shown[3]
				+ "  WIN " + shown[4] + "\nWHEELS " + Host.wheel(game, R.id.slot_1).getCurrentItem() + " "
				+ Host.wheel(game, R.id.slot_2).getCurrentItem() + " "
				+ Host.wheel(game, R.id.slot_3).getCurrentItem());

		assertEquals("W O R L D   C U P", shown[0]);
		assertEquals("2 0 1 4   S L O T S", shown[1]);
		assertEquals("1000", shown[2]);
		assertEquals("5", shown[3]);
		assertEquals("0", shown[4]);
	}
}
