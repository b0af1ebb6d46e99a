/*
 * Tests the game screen under Robolectric. Each test opens a fresh game through Host.game and
 * drives it with clicks, touches, key events and looper time. It reads the credit (tv1), bet (tv2)
 * and win (tv3) boxes back as text or numbers. Spin timing is checked by moving the main looper's
 * clock with idleFor, so CountDownTimers and wheel scrolls run without real waiting. assertSettled
 * holds the payout rule the spin tests share: a zero win costs the bet, and any other win is added
 * to the credit held before the spin.
 */
package com.lorrerel.world.cup.slots.free;

import static com.lorrerel.world.cup.slots.free.Host.colour;
import static com.lorrerel.world.cup.slots.free.Host.idleFor;
import static com.lorrerel.world.cup.slots.free.Host.number;
import static com.lorrerel.world.cup.slots.free.Host.shown;
import static com.lorrerel.world.cup.slots.free.Host.text;
import static com.lorrerel.world.cup.slots.free.Host.wheel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.security.Permission;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	/**
	 * Wheel ids from left to right, so index i of a case row or a settled array refers to
	 * WHEELS[i].
	 */
	private static final int[] WHEELS = { R.id.slot_1, R.id.slot_2, R.id.slot_3 };
	/**
	 * Avatar drawables indexed by wheel item. A starting item of 7 or more would throw here, so
	 * the first test expects every wheel to open on items 0 to 6.
	 */
	private static final int[] AVATARS = { R.drawable.img1, R.drawable.img2, R.drawable.img3,
			R.drawable.img4, R.drawable.img5, R.drawable.img6, R.drawable.img7 };

	/**
	 * Runs after every test, even a failed one, so a game's timed checks cannot start activities
	 * in the next test.
	 */
	@After
	public void quieten() {
		// Sets tv1 back to 1000 in every game opened through Host.game and forgets those games.
		Host.quieten();
	}

	@Test
	public void gameScreenShowsTitlesBoxesAndAvatarWheels() {
		// Host.game prepares media and view animations, launches the activity and idles the
		// looper, so the posted interstitial load has already run.
		WorldCupSlots game = Host.game().get();

		assertEquals("W O R L D   C U P", text(game, R.id.title1));
		assertEquals("2 0 1 4   S L O T S", text(game, R.id.title2));
		assertEquals("1000", text(game, R.id.tv1));
		assertEquals("5", text(game, R.id.tv2));
		assertEquals("0", text(game, R.id.tv3));
		// The default screen, 320x470 at medium density, picks dimensions 2: 60x36 images.
		for (int id : WHEELS) {
			WheelView wheel = wheel(game, id);
			// shown reads the bitmap of the wheel's first child ImageView.
			Bitmap image = shown(wheel);
			assertEquals(60, image.getWidth());
			assertEquals(36, image.getHeight());
			// The bitmap carries no resource id, so the wheel picture is matched to its avatar by
			// the top-left pixel of the decoded drawable.
			assertEquals(colour(AVATARS[wheel.getCurrentItem()]), image.getPixel(0, 0));
		}
	}

	@Test
	public void mixSpinsTheWheelsForTwoSecondsThenSettles() {
		WorldCupSlots game = Host.game().get();
		View mix = game.findViewById(R.id.btn_mix);

		// performClick runs the listener at once, so the button is already off and the kick sound
		// already started before any looper time passes.
		mix.performClick();
		assertFalse(mix.isEnabled());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.kickeffect).getState());
		// 1999 ms in, the spin is still running, and the next 1 ms completes it, which pins the
		// spin to exactly 2000 ms.
		idleFor(1999);
		assertFalse(mix.isEnabled());
		idleFor(1);

		assertTrue(mix.isEnabled());
		// 1000 and 5 are the opening credit and bet shown in the first test.
		assertSettled(game, 1000, 5);
		// The wheels came to rest by the time the spin was settled.
		int[] settled = new int[3];
		for (int i = 0; i < 3; i++) {
			settled[i] = wheel(game, WHEELS[i]).getCurrentItem();
		}
		// A further second must not move any wheel, which shows the settle read the wheels' final
		// positions.
		idleFor(1000);
		for (int i = 0; i < 3; i++) {
			assertEquals(settled[i], wheel(game, WHEELS[i]).getCurrentItem());
		}
	}

	@Test
	public void betOneStepsAndWrapsBetMaxSetsTenAndTheNextSpinStakesIt() {
		WorldCupSlots game = Host.game().get();
		View betOne = game.findViewById(R.id.btn_bet1);
		StringBuilder bets = new StringBuilder();
		// Six presses from the opening bet of 5 give 6, 7, 8, 9, 10 and then wrap back to 5.
		for (int i = 0; i < 6; i++) {
			betOne.performClick();
			bets.append(text(game, R.id.tv2)).append(' ');
		}
		assertEquals("6 7 8 9 10 5 ", bets.toString());

		// Bet max gives 10 whatever the bet was, here 5.
		game.findViewById(R.id.btn_betmax).performClick();
		assertEquals("10", text(game, R.id.tv2));

		// Spins until one loses, each settled against a stake of 10.
		int credit = 1000;
		// Spin 0 always runs, and later spins run only while the previous one won (tv3 not 0). The
		// cap of 30 stops a long run of wins from looping on.
		for (int spin = 0; spin < 30 && (spin == 0 || number(game, R.id.tv3) != 0); spin++) {
			// The credit is read before each spin, so assertSettled judges that spin alone.
			credit = number(game, R.id.tv1);
			game.findViewById(R.id.btn_mix).performClick();
			idleFor(2000);
			assertSettled(game, credit, 10);
		}
		// The loop stops after a losing spin, whose stake of 10 came off the credit read just
		// before it, e.g. 1030 becomes 1020.
		assertEquals(credit - 10, number(game, R.id.tv1));
	}

	@Test
	public void pullingTheHandgripMovesItSpinsTheWheelsAndSettlesAfterTwoAndAHalfSeconds() {
		WorldCupSlots game = Host.game().get();
		View grip = game.findViewById(R.id.handgrip);

		// touch sends each event at x 10 with the given y.
		touch(grip, MotionEvent.ACTION_DOWN, 10);
		touch(grip, MotionEvent.ACTION_MOVE, 200);
		// Dimensions 2: the finger is 150 past the grip's start and the grip moves a third of it.
		assertEquals(-50, grip.getScrollY());
		// The pull starts a spin on the move, before the finger lifts.
		assertFalse(game.findViewById(R.id.btn_mix).isEnabled());
		touch(grip, MotionEvent.ACTION_UP, 200);
		assertEquals(0, grip.getScrollY());

		// Counting from the pull, a handgrip spin settles at 2500 ms, 500 ms later than a mix
		// spin.
		idleFor(2499);
		assertFalse(game.findViewById(R.id.btn_mix).isEnabled());
		idleFor(1);
		assertTrue(game.findViewById(R.id.btn_mix).isEnabled());
		assertSettled(game, 1000, 5);
	}

	@Test
	public void backAsksBeforeQuittingNoKeepsPlayingYesExits() {
		WorldCupSlots game = Host.game().get();

		// A back key down alone raises the exit dialog; no key up is sent.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT", shadowOf(dialog).getTitle().toString());
		assertEquals("QUIT THIS GAME NOW?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog's button click is handled through the main looper, so the looper is idled
		// before the result is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());

		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// A one-element array lets the anonymous SecurityManager hand the exit status out of
		// checkExit.
		int[] exitStatus = { -1 };
		// The previous manager is kept so that finally can put it back; without that, later tests
		// in the same JVM would run under this one.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allowing every permission leaves only exits caught, and it also lets finally replace
			// this manager.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				// Throwing stops System.exit from ending the test JVM, and the exception comes out
				// of the click or the idle.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		} catch (RuntimeException exit) {
			// The trapped System.exit.
		} finally {
			System.setSecurityManager(before);
		}
		// Yes both finishes the activity and calls System.exit with status 0.
		assertTrue(game.isFinishing());
		assertEquals(0, exitStatus[0]);
	}

	/** Bet 5 on a credit of 1000: {left, middle, right, win, credit}. */
	@Test
	public void spinsPayByTheRulesAndFlashTheWinBox() {
		WorldCupSlots game = Host.game().get();
		int[][] cases = { { 1, 1, 1, 100, 1100 }, // three alike, index 1: bet x 20
				{ 5, 5, 5, 25, 1025 }, // three alike past index 3: bet x 5
				{ 2, 2, 0, 15, 1015 }, // middle alike, index 2: bet x 3
				{ 0, 6, 6, 10, 1010 }, // middle alike past index 3: a flat 10
				{ 1, 0, 1, 5, 1005 }, // left and right alike: a flat 5
				{ 0, 1, 2, 0, 995 } }; // no match: the bet is lost
		TextView win = game.findViewById(R.id.tv3);
		for (int[] c : cases) {
			((TextView) game.findViewById(R.id.tv1)).setText("1000");
			for (int i = 0; i < 3; i++) {
				wheel(game, WHEELS[i]).setCurrentItem(c[i]);
			}
			// Calling onFinish directly settles against the wheels exactly as set, without a spin.
			game.timer.onFinish();
			assertEquals(c[3], number(game, R.id.tv3));
			assertEquals(c[4], number(game, R.id.tv1));
		}

		// The wheels still read 0, 1, 2 from the last row, a loss, so a further settle takes
		// another 5: 995 becomes 990.
		game.timer.onFinish();
		assertEquals(990, number(game, R.id.tv1));
		// Left and middle now both read 0, a win, which starts the win box flashing.
		wheel(game, R.id.slot_2).setCurrentItem(0);
		game.timer.onFinish();
		idleFor(500);
		// Half a second after the win the box is black, and a second later it is yellow again.
		assertEquals(Color.BLACK, win.getCurrentTextColor());
		idleFor(1000);
		assertEquals(Color.YELLOW, win.getCurrentTextColor());
	}

	@Test
	public void aHandgripPullSettlesAgainstTheCreditAndBetTakenAtThePull() {
		WorldCupSlots game = Host.game().get();
		View grip = game.findViewById(R.id.handgrip);

		// A move with no down is enough to pull. The credit and bet changed after it must not
		// count.
		touch(grip, MotionEvent.ACTION_MOVE, 200);
		((TextView) game.findViewById(R.id.tv1)).setText("500");
		game.findViewById(R.id.btn_betmax).performClick();
		// At 2100 ms the wheels are set to 0, 1, 2 (no match), so the settle at 2500 ms is a known
		// loss.
		idleFor(2100);
		for (int i = 0; i < 3; i++) {
			wheel(game, WHEELS[i]).setCurrentItem(i);
		}
		idleFor(400);

		// 995 is 1000 less 5, the credit and bet at the pull, not 500 less 10.
		assertEquals(995, number(game, R.id.tv1));
		assertEquals(0, number(game, R.id.tv3));
	}

	/** A drag that goes on past the first 2.5 s: it spins and settles once, at its last move. */
	@Test
	public void aLongHandgripDragSettlesOnceAgainstOneStake() {
		WorldCupSlots game = Host.game().get();
		View grip = game.findViewById(R.id.handgrip);

		// Moves fall at 0, 1000 and 2600 ms. The last is past the first 2.5 s, so settling waits
		// until 5100 ms.
		touch(grip, MotionEvent.ACTION_MOVE, 200);
		idleFor(1000);
		touch(grip, MotionEvent.ACTION_MOVE, 210);
		idleFor(1600);
		touch(grip, MotionEvent.ACTION_MOVE, 220);
		// 2600 + 2100 = 4700 ms, when the wheels are fixed to a loss. The 400 ms that follow reach
		// 5100.
		idleFor(2100);
		for (int i = 0; i < 3; i++) {
			wheel(game, WHEELS[i]).setCurrentItem(i);
		}
		idleFor(400);

		// A single loss of 5 leaves 995; a second stake or an earlier settle on random wheels
		// would show here.
		assertEquals(995, number(game, R.id.tv1));
		assertTrue(game.findViewById(R.id.btn_mix).isEnabled());
	}

	@Test
	@Config(qualifiers = "w600dp-h1024dp-mdpi")
	public void aSevenInchScreenCountsItsFractionsOfAnInchAndGetsLayoutFive() {
		WorldCupSlots game = Host.game().get();
		// layoutName holds the name the game gives the layout it chose.
		assertEquals("R.layout.slot_machine_layout5", game.layoutName);
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-mdpi")
	public void aTenInchMediumDensityScreenGetsLayoutSixAndWheelSizeSix() {
		WorldCupSlots game = Host.game().get();
		assertEquals("R.layout.slot_machine_layout6", game.layoutName);
		assertWheelImages(game, 168, 101);
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void anUnnamedDensityTakesTheLargerWheelSteps() {
		WorldCupSlots game = Host.game().get();
		assertEquals("R.layout.slot_machine_layout4", game.layoutName);
		// It gets layout 4 but the same 168x101 wheel images as layout 6.
		assertWheelImages(game, 168, 101);
	}

	@Test
	public void aKnownDeviceModelPicksItsOwnLayoutAndWheels() {
		// Manufacturer and model are set before the game opens, because the layout is chosen when
		// it is created.
		ShadowBuild.setManufacturer("samsung");
		ShadowBuild.setModel("GT-I9500");
		WorldCupSlots game = Host.game().get();
		assertEquals("Galaxy IV", game.layoutName);
		assertWheelImages(game, 235, 141);
	}

	/**
	 * Checks the size of each wheel's current bitmap.
	 */
	private static void assertWheelImages(WorldCupSlots game, int width, int height) {
		for (int id : WHEELS) {
			assertEquals(width, shown(wheel(game, id)).getWidth());
			assertEquals(height, shown(wheel(game, id)).getHeight());
		}
	}

	/** A spin from this credit at this bet: a loss takes the bet, a win adds the win box. */
	private static void assertSettled(WorldCupSlots game, int credit, int bet) {
		int win = number(game, R.id.tv3);
		// The win box holds the whole payout and no bet is taken on a win: with bet 5, a win of 25
		// on 1000 gives 1025, and no win gives 995.
		assertEquals(win == 0 ? credit - bet : credit + win, number(game, R.id.tv1));
	}

	private static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, metaState is 0, and x stays at 10, so only y and
		// the action vary.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
	}
}
