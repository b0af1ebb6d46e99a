/*
 * Tests the screens the game opens: settings, pay table, level-up and the win screen's voice. The
 * game is opened through Host.game. The settings and pay table are reached by clicking their
 * buttons, catching the started intent with Host.nextStarted and launching it with Host.launch,
 * because Robolectric records started activities rather than running them. Level-up and the win
 * screen are launched from intents built in the test. Choices in settings are checked in the
 * default shared preferences and then through the game's sounds and vibration after a pause and
 * resume.
 */
package com.lorrerel.world.cup.slots.free;

import static com.lorrerel.world.cup.slots.free.Host.idleFor;
import static com.lorrerel.world.cup.slots.free.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The screens that the game opens: settings, pay table and level-up. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@After
	public void quieten() {
		// Puts the credit of every opened game back to 1000, so their timed checks start nothing
		// in a later test.
		Host.quieten();
	}

	@Test
	public void settingsShowTheirDialogsStoreTheChoicesAndTheGameReadsThemOnReturn() throws Exception {
		// The controller is kept so that the game can later be paused and resumed.
		ActivityController<WorldCupSlots> controller = Host.game();
		WorldCupSlots game = controller.get();
		game.findViewById(R.id.btn_settings).performClick();
		// nextStarted polls for up to 1 s of real time for the settings intent.
		Preferences settings = Host.launch(Preferences.class, Host.nextStarted(1000)).get();

		choose(settings, "credits");
		assertEquals("CREDITS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		choose(settings, "about");
		assertEquals("ABOUT", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The HWsounds list starts at "1" before any choice.
		assertEquals("1", ((ListPreference) settings.findPreference("HWsounds")).getValue());
		choose(settings, "sounds");
		// Clicking each of these two rows once turns it off, so the store holds false for both.
		choose(settings, "vibration");
		SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(settings);
		assertFalse(stored.getBoolean("sounds", true));
		assertFalse(stored.getBoolean("vibration", true));

		// After the pause and resume, the game plays by the stored choices: the kick stays
		// prepared instead of started.
		controller.pause().resume();
		game.findViewById(R.id.btn_mix).performClick();
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(game.kickeffect).getState());
		idleFor(2000);
		game.findViewById(R.id.btn_nud).performClick();
		Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		// With vibration off, the nudge click leaves the vibrator idle.
		assertFalse(shadowOf(vibrator).isVibrating());
		idleFor(1000);

		// A change stored while the game runs is read at the end of the next spin.
		stored.edit().putBoolean("sounds", true).putString("HWsounds", "2").commit();
		game.findViewById(R.id.btn_mix).performClick();
		idleFor(2000);
		game.findViewById(R.id.btn_mix).performClick();
		// With sounds on and HWsounds "2", a spin plays effect1 and leaves the kick prepared.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.effect1).getState());
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(game.kickeffect).getState());

		stored.edit().putBoolean("sounds", false).commit();
		// The win screen opened with sounds off leaves its voice prepared and not started.
		WinScreen won = Host.launch(WinScreen.class, new Intent(game, WinScreen.class)).get();
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(won.voice).getState());
	}

	@Test
	public void payTableButtonOpensThePayTableOnceItsInterstitialHasLoaded() throws Exception {
		WorldCupSlots game = Host.game().get();
		game.findViewById(R.id.btn_table).performClick();
		DisplayPT table = Host.launch(DisplayPT.class, Host.nextStarted(1000)).get();

		// The interstitial's load is posted to the main looper, which launch idles, so while
		// online it reports loaded.
		assertTrue(table.interstitial.isLoaded());
		assertEquals(0xFF3C1A5C, Host.contentColour(table));
	}

	@Test
	public void offlineTheGameThePayTableAndLevelUpShowWithoutTheirInterstitials() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network the interstitial's load reports a failure.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);

		WorldCupSlots game = Host.game().get();
		// The game still opens with its starting credit when the interstitial fails.
		assertFalse(game.interstitial.isLoaded());
		assertEquals("1000", text(game, R.id.tv1));
		game.findViewById(R.id.btn_table).performClick();
		DisplayPT table = Host.launch(DisplayPT.class, Host.nextStarted(1000)).get();
		assertEquals(0xFF3C1A5C, Host.contentColour(table));
		// lkey 1 with no country extras is enough for the screen to show.
		LevelUp screen = Host.launch(LevelUp.class, new Intent(app, LevelUp.class).putExtra("lkey", 1)).get();
		screen.findViewById(R.id.button1).performClick();
		// Its button finishes the screen.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void levelUpSizesItsTextByScreenAndShowsTheLevelsCountriesAndImages() {
		// 400x900 at 160 dpi: 2.5 by 5.625 inches, a diagonal of 6.16, the medium size.
		String[] screens = { "w320dp-h470dp-mdpi", "w480dp-h800dp-mdpi", "w800dp-h1280dp-mdpi",
				"w400dp-h900dp-mdpi" };
		// Text sizes pair with screens by index. 320x470 is about 3.55 inches across, 480x800
		// about 5.83, 800x1280 about 9.43. At 160 dpi one pixel is one dp, so getTextSize, which
		// is in pixels, equals these values.
		float[] textSizes = { 18, 25, 35, 25 };
		for (int i = 0; i < screens.length; i++) {
			// The qualifiers change before each launch, so one test covers all four screens.
			RuntimeEnvironment.setQualifiers(screens[i]);
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelUp.class)
					.putExtra("lkey", 5).putExtra("country1", "Ivory Coast")
					.putExtra("country2", "Switzerland").putExtra("country3", "Ecuador");
			LevelUp screen = Host.launch(LevelUp.class, intent).get();

			assertEquals(textSizes[i], ((TextView) screen.findViewById(R.id.textView1)).getTextSize(), 0.01);
			assertEquals(textSizes[i], ((TextView) screen.findViewById(R.id.button1)).getTextSize(), 0.01);
			assertEquals("CONGRATULATIONS! YOU HAVE CLEAR LEVEL 5 AND THREE NEW COUNTRIES WILL COME TO THIS "
					+ "SLOT MACHINE: Ivory Coast, Switzerland and Ecuador.", text(screen, R.id.textView1));
			// Level 5 brings drawables img22 to img24.
			assertEquals(R.drawable.img22, Host.background(screen, R.id.imageView1));
			assertEquals(R.drawable.img23, Host.background(screen, R.id.imageView2));
			assertEquals(R.drawable.img24, Host.background(screen, R.id.imageView3));
		}
	}

	/** Clicks a preference's row in the settings list. */
	private static void choose(Preferences settings, String key) {
		// Rows of a preference list are the Preference objects, so a row is found by identity. A
		// key with no row clicks nothing.
		ListView list = settings.getListView();
		for (int row = 0; row < list.getAdapter().getCount(); row++) {
			if (list.getAdapter().getItem(row) == settings.findPreference(key)) {
				list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
			}
		}
	}
}
