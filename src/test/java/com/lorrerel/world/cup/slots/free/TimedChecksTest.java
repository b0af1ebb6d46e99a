/*
 * Tests jobs the game runs on a java.util.Timer, which keeps wall-clock time on its own thread and
 * ignores the looper's clock. These tests wait in real time through waitReal and nextStarted,
 * which idle the main looper every 20 ms so the posted work can run. Each wait has an upper bound.
 * Parts driven by the looper, such as settles, vibration and the demo notice, still use idleFor.
 * After each test Host.quieten sets the credits back to 1000, so leftover checks open nothing.
 */
package com.lorrerel.world.cup.slots.free;

import static com.lorrerel.world.cup.slots.free.Host.colour;
import static com.lorrerel.world.cup.slots.free.Host.idleFor;
import static com.lorrerel.world.cup.slots.free.Host.number;
import static com.lorrerel.world.cup.slots.free.Host.shown;
import static com.lorrerel.world.cup.slots.free.Host.text;
import static com.lorrerel.world.cup.slots.free.Host.waitReal;
import static com.lorrerel.world.cup.slots.free.Host.wheel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The jobs that the game's java.util.Timer checks drive, waited for in real time. */
@RunWith(RobolectricTestRunner.class)
public class TimedChecksTest {

	@After
	public void quieten() {
		Host.quieten();
	}

	@Test
	public void afterASpinTheTwentySecondCheckEnablesNudgeWhichVibratesAndALosingNudgeIsFree()
			throws Exception {
		WorldCupSlots game = Host.game().get();
		View nudge = game.findViewById(R.id.btn_nud);
		game.findViewById(R.id.btn_mix).performClick();
		idleFor(2000);
		// Right after a spin the nudge is still off.
		assertFalse(nudge.isEnabled());

		// Up to 1100 waits of at least 20 ms, over 22 s in all, cover the twenty-second check.
		for (int i = 0; i < 1100 && !nudge.isEnabled(); i++) {
			waitReal(20);
		}
		assertTrue(nudge.isEnabled());
		// An enabled nudge shows the butto6n background.
		assertEquals(R.drawable.butto6n, shadowOf(nudge.getBackground()).getCreatedFromResId());

		int credit = number(game, R.id.tv1);
		int left = wheel(game, R.id.slot_1).getCurrentItem();
		nudge.performClick();
		Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		// A nudge vibrates for 700 ms and turns the button off again.
		assertEquals(700, shadowOf(vibrator).getMilliseconds());
		assertFalse(nudge.isEnabled());

		idleFor(600);
		// 600 ms in, the left wheel has not moved.
		assertEquals(left, wheel(game, R.id.slot_1).getCurrentItem());
		// The middle and right wheels become left+1 and left+2, so no two wheels match and the
		// nudge settles as a loss.
		wheel(game, R.id.slot_2).setCurrentItem(left + 1);
		wheel(game, R.id.slot_3).setCurrentItem(left + 2);
		idleFor(400);
		// A losing nudge leaves the credit as it was: no bet is taken.
		assertEquals(credit, number(game, R.id.tv1));
		assertEquals("0", text(game, R.id.tv3));
	}

	@Test
	public void aCreditInLevelOnesWindowOpensLevelUpAndChangesTheWheels() throws Exception {
		WorldCupSlots game = Host.game().get();
		((TextView) game.findViewById(R.id.tv1)).setText("1100");

		Intent levelUp = Host.nextStarted(11000);
		assertEquals(LevelUp.class.getName(), levelUp.getComponent().getClassName());
		assertEquals(View.VISIBLE, game.findViewById(R.id.arrow).getVisibility());
		WheelView wheel = wheel(game, R.id.slot_1);
		// Item 4 on the left wheel now shows img9, one of level one's new country images.
		wheel.setCurrentItem(4);
		assertEquals(colour(R.drawable.img9), shown(wheel).getPixel(0, 0));

		LevelUp screen = Host.launch(LevelUp.class, levelUp).get();
		assertEquals("CONGRATULATIONS! YOU HAVE CLEAR LEVEL 1 AND THREE NEW COUNTRIES WILL COME TO THIS "
				+ "SLOT MACHINE: New Zealand, Mexico and France.", text(screen, R.id.textView1));
		assertEquals(R.drawable.img9, Host.background(screen, R.id.imageView1));
		assertEquals(R.drawable.img10, Host.background(screen, R.id.imageView2));
		assertEquals(R.drawable.img11, Host.background(screen, R.id.imageView3));
		screen.findViewById(R.id.button1).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void levelWindowsExcludeTheirBordersAndSendTheLevelsCountries() throws Exception {
		WorldCupSlots game = Host.game().get();
		((TextView) game.findViewById(R.id.tv1)).setText("1250");
		// 1250 is the border of level two's window: 10.5 s of checks start nothing.
		waitReal(10500);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		((TextView) game.findViewById(R.id.tv1)).setText("1251");
		Bundle extras = Host.nextStarted(10500).getExtras();
		assertEquals(2, extras.getInt("lkey"));
		assertEquals("Japan", extras.getString("country1"));
		assertEquals("Ghana", extras.getString("country2"));
		assertEquals("Uruguay", extras.getString("country3"));
	}

	@Test
	public void theArrowAnimatesEveryThreeSecondsUntilItIsTouched() throws Exception {
		WorldCupSlots game = Host.game().get();
		View arrow = game.findViewById(R.id.arrow);
		for (int i = 0; i < 2; i++) {
			// The animation is cleared and up to 175 waits, at least 3.5 s, must bring a new one.
			// Doing this twice shows it repeats.
			arrow.clearAnimation();
			for (int wait = 0; wait < 175 && arrow.getAnimation() == null; wait++) {
				waitReal(20);
			}
			assertNotNull(arrow.getAnimation());
		}

		long now = SystemClock.uptimeMillis();
		arrow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// A touch hides the arrow. After it is cleared, 3.5 s bring no new animation.
		assertEquals(View.INVISIBLE, arrow.getVisibility());
		arrow.clearAnimation();
		waitReal(3500);
		assertNull(arrow.getAnimation());
	}

	@Test
	public void sixtySecondsAfterLevelOneTheDemoNoticeShowsAndCancelClosesTheGame() throws Exception {
		ActivityController<WorldCupSlots> controller = Host.game();
		WorldCupSlots game = controller.get();
		((TextView) game.findViewById(R.id.tv1)).setText("1100");
		// Waits until level one opens level-up, which starts the demo notice's countdown.
		Host.nextStarted(11000);

		// The notice runs on looper time: at 59 s the latest dialog is still the earlier one, and
		// at 60 s a new one is showing.
		idleFor(59000);
		AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		idleFor(1000);
		AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice != before && notice.isShowing());
		assertEquals(WorldCupSlots.msg_en, shadowOf(notice).getMessage().toString());
		// Cancel finishes the game.
		notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());

		// The closed game's checks stop: a credit in level two's window opens nothing.
		controller.pause().stop().destroy();
		((TextView) game.findViewById(R.id.tv1)).setText("1260");
		waitReal(10500);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "es-rES")
	public void theDemoNoticeSpeaksSpanishToSpanishLocalesAndBackClosesTheGame() {
		WorldCupSlots game = Host.game().get();
		// Starting tdmdialog directly skips reaching level one.
		game.tdmdialog.start();
		idleFor(60000);

		AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(WorldCupSlots.msg_sp, shadowOf(notice).getMessage().toString());
		// Back on the notice finishes the game, as cancel does.
		notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
	}

	@Test
	public void aCreditAbove16000OpensTheWinScreenWithVoiceAndMusic() throws Exception {
		WorldCupSlots game = Host.game().get();
		((TextView) game.findViewById(R.id.tv1)).setText("16001");
		Intent won = Host.nextStarted(65000);
		assertEquals(WinScreen.class.getName(), won.getComponent().getClassName());

		ActivityController<WinScreen> controller = Host.launch(WinScreen.class, won);
		WinScreen screen = controller.get();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.voice).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.mPlayer).getState());

		// Destroying the win screen moves both players to END.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.voice).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mPlayer).getState());
	}
}
