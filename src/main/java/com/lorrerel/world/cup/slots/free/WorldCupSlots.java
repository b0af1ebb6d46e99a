/*
 * Runs a three-wheel slot machine screen on Android. It sizes the layout and wheel images to the
 * device, takes spins from a Mix button, a Nudge button or a drag on the handle image, and pays
 * out by comparing the item indexes the three wheels stop on. Credit, bet and win live only as
 * text in three TextViews, and every settlement reads them back, so those views hold the game's
 * balance. Setup waits for the interstitial load to end and then runs in displayInterstitial,
 * which also starts four java.util.Timer loops on the UI thread: a win check above 16000 credits,
 * a credit-band level check that swaps wheel images, a nudge re-enabler and an arrow animation.
 * Spins settle through CountDownTimers whose onFinish calls updateCredits, or applies MyTimer2's
 * own copy of the pay rules for handle pulls.
 */
package com.lorrerel.world.cup.slots.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelAdapter;

/**
 * Implements OnTouchListener itself so that onTouch below receives drags on the handle image,
 * while the other widgets get anonymous listeners. Nearly every field is filled in
 * displayInterstitial rather than onCreate, so the views, timers and sounds stay null until the ad
 * load has ended.
 */
public class WorldCupSlots extends Activity implements View.OnTouchListener {

	/**
	 * Created in displayInterstitial from raw resources, and the names do not follow the resource
	 * names: effect4 plays R.raw.effect3 and kickeffect plays R.raw.effect4. Which of them play
	 * depends on the HWsounds preference held in mode.
	 */
	MediaPlayer effect1, effect2, effect3, effect4, kickeffect, cheereffect;

	MyTimer timer; // Updates credits after a spin started with the Mix button.
	MyTimer timern; // Timer for enable again Mix button.
	/**
	 * Built with a 2 s span and 1 s ticks. Its onTick nudges the middle and right wheels, and its
	 * onFinish stops them and may settle credits.
	 */
	MyTimer6 timer6;
	MyTimer3 timer3; // Timer for showing the colors in win textbox.
	MyTimer4 timer4; // Timer for showing the colors in win textbox.
	MyTimer5 timer5; // Timer for showing slow spin after loss.
	MyTimer2 timer2; // Settles credits after the handgrip pull.

	private TextView title1;
	private TextView title2;
	private TextView title3;
	private TextView credit, bet, win;
	/**
	 * Scratch copy of the credit box text. The level and win checks parse it as an int, so the box
	 * must always hold a plain integer.
	 */
	private String creditnow;
	private String betnow;
	private Button mix;

	private Button btnudge;

	private Typeface font, font2;
	/**
	 * Bet range. Bet One steps 5, 6 … 10 and then wraps to 5, and Bet Max jumps straight to 10.
	 */
	private final int betone = 5;
	private final int betmax = 10;
	private int betAmount = betone;
	/**
	 * Starts at 1000 to match the "1000" put in the credit box. updateCredits stores each new
	 * total here as well as in the box.
	 */
	private int newCredit = 1000;
	private int winAmount = 0;
	private int counter = 0;
	private int spinRound = 0;
	/**
	 * Screen height in pixels from DisplayMetrics. The layout and wheel-size thresholds (459/460,
	 * 500, 830, 930, 950) are compared against it.
	 */
	private int height = 0;

	/**
	 * Counts how often the 60 s win check has started the ad countdown. It stops at 2.
	 */
	private int AdBuddizvar = 0;
	/**
	 * When true, a Mix press runs the long slow spin that timer5 cuts short. The level timer sets
	 * it back to false while credit is between 31 and 79.
	 */
	private boolean losestate = false;
	/**
	 * True while a nudge is being settled. updateCredits then keeps the bet on a losing result,
	 * and the 20 s timer does not re-enable the Nudge button. MyTimer and MyTimer5 clear it.
	 */
	private boolean snudge = false;
	/**
	 * Lets only the first move event of a handle pull spin the wheels. onTouch clears it, and
	 * MyTimer2's onFinish sets it again.
	 */
	private boolean sthandgrip = true;

	boolean playsounds = true;
	boolean vibration = true;

	/**
	 * HWsounds preference, default "1". Mode "2" plays effect1 and effect2 on spins and wins. Any
	 * other value plays kickeffect on spins, and "1" adds cheereffect on wins.
	 */
	private String mode;
	/**
	 * Duration in ms of mixWheel2's slow scroll. timer5 stops those wheels after 2.8 s of it.
	 */
	private int time = 10000;

	/**
	 * Guard for the low-credit reset in the level timer. It returns to 0 in the same pass, so the
	 * reset repeats on every tick while credit stays in range.
	 */
	private int resetCounter = 0;

	/**
	 * Size key that initWheel uses to pick an adapter and image size. The level timer re-inits the
	 * wheels with this same value, and onTouch uses keys 1 and 2 to choose the small-screen handle
	 * offsets.
	 */
	private int dimensions = 0;

	private int currentLevel = 0;
	/**
	 * Highest level entered so far. Each credit band fires only while levelMax is below its level
	 * number, so levels only rise and each band is entered once.
	 */
	private int levelMax = 0;

	/**
	 * Default locale string. demoDialog picks the Spanish text when this contains "es".
	 */
	private String lang;
	private ImageView handgrip;
	/**
	 * Finger distance past the handle's rest point, in pixels. A third of it becomes the handle's
	 * scroll.
	 */
	private int handgripOffset = 0;
	/**
	 * Incremented on every move event on the handle.
	 */
	private int swipeCount = 0;

	/**
	 * Hint arrow. The 3 s arrow timer replays its animation while flagarrow is true.
	 */
	ImageView imarrow;

	/**
	 * 60 s countdown, started when level 1 is entered. Its onFinish opens demoDialog.
	 */
	demoDialogTimer tdmdialog;

	/**
	 * The repeating checks that displayInterstitial schedules. onDestroy cancels them.
	 */
	Timer updatewin, updatelevel, updatenudge, updatearrowpos;

	/**
	 * One intent reused for every level-up. Each band overwrites lkey and the three country extras
	 * before starting LevelUp.
	 */
	Intent levup;

	InterstitialAd interstitial;

	String modelname;
	/**
	 * Names the layout that was set. It is used only to choose title1's text size.
	 */
	String layoutName;
	/**
	 * Holds "LOW", "MEDIUM" or "HIGH" for those density buckets and stays empty for others. An
	 * empty value with dpi above 200 selects the fourth wheel-size table.
	 */
	String density = "";

	/**
	 * Stays true unless the model name contains one of the listed model codes. While true, the
	 * layout and wheel size come from screen height, inches and density.
	 */
	boolean fitscreen = true;

	/**
	 * Cleared when the arrow is touched, and set again whenever a new level is entered.
	 */
	private boolean flagarrow = true;

	/**
	 * Promotion text shown by demoDialog when the locale string contains "es"; msg_en is shown
	 * otherwise.
	 */
	static String msg_sp = "ESTA ES UNA VERSION LIMITADA DE LA TRAGAPERRAS DE LA COPA DEL MUNDO CON 2 NIVELES. "
			+ "SI TE GUSTO LA VERSION GRATUITA DESCARGATE AHORA LA VERSION PRO CON 45 NUEVOS AVATARES, SIN NINGUNA RESTRICCION, "
			+ "FRECUENTES ACTUALIZACIONES Y MUCHAS MAS INTERESANTES CARACTERISTICAS. PRECIO PROMOCIONAL SI LA DESCARGAS"
			+ " ANTES DEL FIN DEL CAMPEONATO.";
	static String msg_en = "THIS IS A LIMITED VERSION OF WORLD CUP SLOTS WITH 2 LEVELS. IF YOU LIKED THE FREE VERSION DOWNLOAD NOW THE PRO VERSION WITH 45 NEW AVATARS,"
			+ " WITHOUT ANY RESTRICTION, FREQUENTLY UPDATES AND MANY INTERESTING FEATURES. PROMOTIONAL PRICE IF YOU GET IT BEFORE THE END OF THE CHAMPIONSHIP.";

	String deviceid;
	String country1, country2, country3;
	/**
	 * 36 names, read three at a time by the level timer. Level n (1 to 12) sends indexes 3(n-1) to
	 * 3(n-1)+2 to LevelUp; for example, level 2 sends indexes 3, 4 and 5.
	 */
	String arrcountry[] = { "New Zealand", "Mexico", "France", "Japan",
			"Ghana", "Uruguay", "Italy", "Uzbekistan", "Costa Rica", "Chile",
			"Portugal", "Australia", "Ivory Coast", "Switzerland", "Ecuador",
			"England", "Holland", "Israel", "Colombia", "Bosnia-Herzegovina",
			"Belgium", "Ireland", "Russia", "Sweden", "Egypt", "Jamaica",
			"Morocco", "Republic of South Africa", "Croatia", "Ethiopia",
			"Panama", "Democratic Republic of the Congo", "Iran", "Tahiti",
			"Lybia", "Algeria" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TelephonyManager tm = (TelephonyManager) getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceid = tm.getDeviceId();

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// loadAd works asynchronously, so this listener, set just after the request, still
		// receives onAdLoaded, or onAdFailedToLoad when no ad comes. Either callback starts the
		// screen setup in displayInterstitial.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}

			public void onAdFailedToLoad(int errorCode) {
				displayInterstitial();
			}
		});

	}

	/**
	 * Builds the whole game screen: orientation, the layout chosen by device model or screen size,
	 * the wheels, the buttons and the repeating timers. onCreate reaches this only through
	 * onAdLoaded or onAdFailedToLoad, so none of it exists until the interstitial's load has
	 * ended. Each call sets the content view again and schedules another set of Timers, so it
	 * must run once per activity instance.
	 */
	public void displayInterstitial() {
		// After onAdFailedToLoad, isLoaded is false, so no ad is shown and only the game setup
		// below runs.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

		// The game runs in portrait only. The size tests below read the display's pixel height
		// taken just after.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// inch must be set here, before the layout and wheel tests below compare against it.
		inch = checkScreenSize(this);

		height = dm.heightPixels;
		int dpi = dm.densityDpi;

		// Only three buckets get a name. Any other densityDpi leaves density as "", which the
		// wheel-size code treats as its own case.
		switch (dm.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			density = "LOW";
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			density = "MEDIUM";
			break;
		case DisplayMetrics.DENSITY_HIGH:
			density = "HIGH";
			break;
		}

		// Created now but started only when the level timer first enters level 1.
		tdmdialog = new demoDialogTimer(60000, 1000);

		// Model codes are matched with indexOf, so a code anywhere in the combined maker-and-model
		// string counts.
		modelname = getModelName();

		// Each model test is a separate if. It sets the layout, initializes the three wheels at
		// its own size key, and clears fitscreen so the size-based choice below is skipped. Two
		// codes can share one layout, as here and in the block after.
		if (modelname.indexOf("GT-I9300") != -1) {
			setContentView(R.layout.slmg3gn);
			layoutName = "Galaxy III";

			initWheel(R.id.slot_1, 6, 0);
			initWheel(R.id.slot_2, 6, 0);
			initWheel(R.id.slot_3, 6, 0);

			dimensions = 6;

			fitscreen = false;

		}

		if (modelname.indexOf("GT-N7100") != -1) {
			setContentView(R.layout.slmg3gn);
			layoutName = "Galaxy III";

			initWheel(R.id.slot_1, 6, 0);
			initWheel(R.id.slot_2, 6, 0);
			initWheel(R.id.slot_3, 6, 0);

			dimensions = 6;

			fitscreen = false;

		}

		if (modelname.indexOf("GT-I9500") != -1) {
			setContentView(R.layout.slmg4gn);
			layoutName = "Galaxy IV";

			initWheel(R.id.slot_1, 8, 0);
			initWheel(R.id.slot_2, 8, 0);
			initWheel(R.id.slot_3, 8, 0);

			dimensions = 8;

			fitscreen = false;

		}

		if (modelname.indexOf("GT-I9505") != -1) {
			setContentView(R.layout.slmg4gn);
			layoutName = "Galaxy IV";

			initWheel(R.id.slot_1, 8, 0);
			initWheel(R.id.slot_2, 8, 0);
			initWheel(R.id.slot_3, 8, 0);

			dimensions = 8;

			fitscreen = false;

		}

		if (modelname.indexOf("Nexus 4") != -1) {
			setContentView(R.layout.glnexus4);
			layoutName = "Nexus 4";

			initWheel(R.id.slot_1, 6, 0);
			initWheel(R.id.slot_2, 6, 0);
			initWheel(R.id.slot_3, 6, 0);

			dimensions = 6;

			fitscreen = false;

		}

		if (modelname.indexOf("Nexus 10") != -1) {
			setContentView(R.layout.slnexus10);
			layoutName = "Nexus 10";

			initWheel(R.id.slot_1, 10, 0);
			initWheel(R.id.slot_2, 10, 0);
			initWheel(R.id.slot_3, 10, 0);

			dimensions = 10;

			fitscreen = false;

		}

		// Size key 45 makes initWheel use SlotMachineAdapter45.
		if (modelname.indexOf("GT-N8000") != -1) {
			setContentView(R.layout.slgn101);
			layoutName = "Galaxy Note 10.1";

			initWheel(R.id.slot_1, 45, 0);
			initWheel(R.id.slot_2, 45, 0);
			initWheel(R.id.slot_3, 45, 0);

			dimensions = 45;

			fitscreen = false;

		}

		// These ifs are not chained with else, so each passing test calls setContentView again and
		// the last one wins. For example, a height of 900 passes > 459, > 500 and > 830 and ends
		// on layout4, unless an inch test or the 950 test below overrides it.
		if (fitscreen) {
			if (height < 460) {
				setContentView(R.layout.slot_machine_layout1);
				layoutName = "R.layout.slot_machine_layout1";
			}

			// Together, height < 460 and height > 459 cover every integer height, so layoutName is
			// always set on this path.
			if (height > 459) {
				setContentView(R.layout.slot_machine_layout2);
				layoutName = "R.layout.slot_machine_layout2";
			}

			if (height > 500) {
				setContentView(R.layout.slot_machine_layout3);
				layoutName = "R.layout.slot_machine_layout3";
			}

			if (height > 830) {
				setContentView(R.layout.slot_machine_layout4);
				layoutName = "R.layout.slot_machine_layout4";
			}

			// Screens over 5.7 inches at MEDIUM density switch to the alternate layout.
			if (inch > 5.7 && density.equals("MEDIUM")) {
				setContentView(R.layout.slot_machine_layout_new);
				layoutName = "R.layout.slot_machine_layout_new";
			}

			// This test sets layout5 without updating layoutName. The title size below therefore
			// follows whichever layout name was set before it.
			if (height > 950 && density.equals("MEDIUM") || height > 950
					&& density.equals("HIGH") || height > 950
					&& density.equals("XHIGH") || height > 950
					&& density.equals("XXHIGH")) {
				setContentView(R.layout.slot_machine_layout5);
			}

			// The inch tests run last, so they override the height-based choice: over 6.9 in gives
			// layout5, and over 8.5 in gives layout6.
			if (inch > 6.9) {
				setContentView(R.layout.slot_machine_layout5);
				layoutName = "R.layout.slot_machine_layout5";
			}

			if (inch > 8.5) {
				setContentView(R.layout.slot_machine_layout6);
				layoutName = "R.layout.slot_machine_layout6";
			}
		}

		lang = Locale.getDefault().toString();

		levup = new Intent(this, LevelUp.class);

		// The custom font is applied to the button labels only; the two title views keep their
		// default typeface.
		font2 = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");

		// Every layout chosen above must contain these ids, because the views are used right away.
		title1 = (TextView) findViewById(R.id.title1);
		title2 = (TextView) findViewById(R.id.title2);
		credit = (TextView) findViewById(R.id.tv1);
		bet = (TextView) findViewById(R.id.tv2);
		win = (TextView) findViewById(R.id.tv3);
		credit.setTextColor(Color.YELLOW);
		bet.setTextColor(Color.YELLOW);
		win.setTextColor(Color.YELLOW);

		handgrip = (ImageView) findViewById(R.id.handgrip);

		imarrow = (ImageView) findViewById(R.id.arrow);

		title1.setText("W O R L D   C U P");
		title1.setTextColor(Color.YELLOW);

		// Title size follows layoutName: 70 for layout5, 55 for the alternate layout, 60 for the
		// GT-N8000 layout and 40 otherwise.
		if (layoutName.equals("R.layout.slot_machine_layout5")) {
			title1.setTextSize(70);
		} else if (layoutName.equals("R.layout.slot_machine_layout_new")) {
			title1.setTextSize(55);
		} else if (layoutName.equals("Galaxy Note 10.1")) {
			title1.setTextSize(60);
		} else {
			title1.setTextSize(40);
		}

		title2.setText("2 0 1 4   S L O T S");
		title2.setTextColor(Color.YELLOW);

		// Size key 10 comes only from the model-code path, and it overrides both titles to 60.
		if (dimensions == 10) {
			title1.setTextSize(60);
		}
		if (dimensions == 10) {
			title2.setTextSize(60);
		}

		effect1 = MediaPlayer.create(this, R.raw.effect1);
		effect2 = MediaPlayer.create(this, R.raw.effect2);
		effect4 = MediaPlayer.create(this, R.raw.effect3);
		kickeffect = MediaPlayer.create(this, R.raw.effect4);
		cheereffect = MediaPlayer.create(this, R.raw.voice);

		// Preferences are read here and again in the nudge handler, updateCredits and onResume, so
		// changes made in the settings screen take effect.
		final SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		mode = sharedPrefs.getString("HWsounds", "1");

		// Inside each density branch the ifs again run in order, and the last passing one sets
		// both the adapters and dimensions. For example, at MEDIUM with height 1000 and 7.5 in,
		// the size goes 2, 3, 4; the 6.9 in test keeps 4; then height > 930 ends on 45.
		if (fitscreen) {

			// LOW and MEDIUM take the same steps, except that MEDIUM adds the height > 930 and
			// inch > 9.2 tests.
			if (density.equals("LOW")) {
				if (height < 460) {
					initWheel(R.id.slot_1, 1, 0);
					initWheel(R.id.slot_2, 1, 0);
					initWheel(R.id.slot_3, 1, 0);

					dimensions = 1;
				}

				if (height > 460) {
					initWheel(R.id.slot_1, 2, 0);
					initWheel(R.id.slot_2, 2, 0);
					initWheel(R.id.slot_3, 2, 0);

					dimensions = 2;
				}

				if (height > 500) {
					initWheel(R.id.slot_1, 3, 0);
					initWheel(R.id.slot_2, 3, 0);
					initWheel(R.id.slot_3, 3, 0);

					dimensions = 3;
				}

				if (height > 830) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 6.9) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 8.5) {
					initWheel(R.id.slot_1, 5, 0);
					initWheel(R.id.slot_2, 5, 0);
					initWheel(R.id.slot_3, 5, 0);

					dimensions = 5;
				}
			} else if (density.equals("MEDIUM")) {
				if (height < 460) {
					initWheel(R.id.slot_1, 1, 0);
					initWheel(R.id.slot_2, 1, 0);
					initWheel(R.id.slot_3, 1, 0);

					dimensions = 1;
				}

				if (height > 460) {
					initWheel(R.id.slot_1, 2, 0);
					initWheel(R.id.slot_2, 2, 0);
					initWheel(R.id.slot_3, 2, 0);

					dimensions = 2;
				}

				if (height > 500) {
					initWheel(R.id.slot_1, 3, 0);
					initWheel(R.id.slot_2, 3, 0);
					initWheel(R.id.slot_3, 3, 0);

					dimensions = 3;
				}

				if (height > 830) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 6.9) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 8.5) {
					initWheel(R.id.slot_1, 5, 0);
					initWheel(R.id.slot_2, 5, 0);
					initWheel(R.id.slot_3, 5, 0);

					dimensions = 5;
				}

				// Only MEDIUM has this test. It comes after the inch tests, so a MEDIUM screen
				// over 930 px ends on size 45 even above 8.5 in, unless it is over 9.2 in.
				if (height > 930) {
					initWheel(R.id.slot_1, 45, 0);
					initWheel(R.id.slot_2, 45, 0);
					initWheel(R.id.slot_3, 45, 0);

					dimensions = 45;
				}

				if (inch > 9.2) {
					initWheel(R.id.slot_1, 6, 0);
					initWheel(R.id.slot_2, 6, 0);
					initWheel(R.id.slot_3, 6, 0);

					dimensions = 6;
				}

			} else if (density.equals("HIGH")) {
				// HIGH takes the LOW steps plus the 9.2 in test, without the 930 px height test.
				if (height < 460) {
					initWheel(R.id.slot_1, 1, 0);
					initWheel(R.id.slot_2, 1, 0);
					initWheel(R.id.slot_3, 1, 0);

					dimensions = 1;
				}

				if (height > 460) {
					initWheel(R.id.slot_1, 2, 0);
					initWheel(R.id.slot_2, 2, 0);
					initWheel(R.id.slot_3, 2, 0);

					dimensions = 2;
				}

				if (height > 500) {
					initWheel(R.id.slot_1, 3, 0);
					initWheel(R.id.slot_2, 3, 0);
					initWheel(R.id.slot_3, 3, 0);

					dimensions = 3;
				}

				if (height > 830) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 6.9) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 8.5) {
					initWheel(R.id.slot_1, 5, 0);
					initWheel(R.id.slot_2, 5, 0);
					initWheel(R.id.slot_3, 5, 0);

					dimensions = 5;
				}

				if (inch > 9.2) {
					initWheel(R.id.slot_1, 6, 0);
					initWheel(R.id.slot_2, 6, 0);
					initWheel(R.id.slot_3, 6, 0);

					dimensions = 6;
				}

			} else if (dpi > 200 && density.equals("")) {
				// Densities outside the three named buckets, above 200 dpi. Each height step takes
				// a larger size than in the other tables (2, 3, 4, then 6), and the inch tests can
				// then set it to 4, 5 or 6.
				if (height < 460) {
					initWheel(R.id.slot_1, 2, 0);
					initWheel(R.id.slot_2, 2, 0);
					initWheel(R.id.slot_3, 2, 0);

					dimensions = 2;
				}

				if (height > 460) {
					initWheel(R.id.slot_1, 3, 0);
					initWheel(R.id.slot_2, 3, 0);
					initWheel(R.id.slot_3, 3, 0);

					dimensions = 3;
				}

				if (height > 500) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (height > 830) {
					initWheel(R.id.slot_1, 6, 0);
					initWheel(R.id.slot_2, 6, 0);
					initWheel(R.id.slot_3, 6, 0);

					dimensions = 6;
				}

				// The inch tests can lower the size here. For example, a 7 in screen taller than
				// 830 px goes from 6 back to 4.
				if (inch > 6.9) {
					initWheel(R.id.slot_1, 4, 0);
					initWheel(R.id.slot_2, 4, 0);
					initWheel(R.id.slot_3, 4, 0);

					dimensions = 4;
				}

				if (inch > 8.5) {
					initWheel(R.id.slot_1, 5, 0);
					initWheel(R.id.slot_2, 5, 0);
					initWheel(R.id.slot_3, 5, 0);

					dimensions = 5;
				}

				if (inch > 9.2) {
					initWheel(R.id.slot_1, 6, 0);
					initWheel(R.id.slot_2, 6, 0);
					initWheel(R.id.slot_3, 6, 0);

					dimensions = 6;
				}
			}
		}

		// Nudge re-spins only the middle and right wheels by a few items. A losing result then
		// costs nothing, because snudge is set.
		btnudge = (Button) findViewById(R.id.btn_nud);

		btnudge.setTypeface(font2);
		btnudge.setTextColor(0xFFADFF2F);

		btnudge.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before the spin so that updateCredits, called from timern, skips the bet
				// deduction. It also keeps the 20 s timer from re-enabling the button meanwhile.
				snudge = true;

				// Read fresh from preferences, with the current field value as the fallback.
				vibration = sharedPrefs.getBoolean("vibration", vibration);

				if (vibration) {
					Vibrator nudge = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					nudge.vibrate(700);
				}

				mixWheel3(R.id.slot_2);
				mixWheel3(R.id.slot_3);

				// timern runs 1 s against mixWheel3's 500 ms scroll, so the scroll has time to end
				// before MyTimer settles.
				timern.start();

				// Stays disabled until the 20 s nudge timer finds snudge false and Mix enabled.
				btnudge.setEnabled(false);
				btnudge.setBackgroundResource(R.drawable.butto5n);
			}

		});

		// Not clickable until the first Mix press or handle pull. Until then, the 20 s timer shows
		// butto5n.
		btnudge.setClickable(false);

		// Initial display is bet 5, credit 1000 and win 0. These strings are the balance from here
		// on, since every settlement reads them.
		bet.setText(betone + "");
		credit.setText("1000");
		win.setText("0");

		// Durations: 2 s to settle a Mix spin, 1 s to settle a nudge, 0.5 s and 1.5 s for the two
		// win-highlight steps, and 2.8 s to stop a slow spin. Ticks are 1 s, and only MyTimer6
		// acts on them.
		timer = new MyTimer(2000, 1000);
		timern = new MyTimer(1000, 1000);
		timer6 = new MyTimer6(2000, 1000);

		timer3 = new MyTimer3(500, 1000);
		timer4 = new MyTimer4(1500, 1000);
		timer5 = new MyTimer5(2800, 1000);

		// A 25 s countdown that the 60 s win check starts at most twice.
		timerAdBuddiz = new MyTimerAdBuddiz(25000, 1000);

		mix = (Button) findViewById(R.id.btn_mix);

		mix.setTypeface(font2);
		mix.setTextColor(0xFFFF0000);
		// Mix locks Mix, Nudge and the handle, then spins, and leaves the unlocking to the timer
		// that settles the spin.
		mix.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				mix.setEnabled(false);
				btnudge.setEnabled(false);
				// Made clickable but still disabled. This records that a spin has happened, so the
				// 20 s timer shows butto6n once it re-enables the button.
				btnudge.setClickable(true);
				btnudge.setBackgroundResource(R.drawable.butto5n);
				// A disabled view does not pass touches to its OnTouchListener, so the handle
				// cannot start a second spin meanwhile.
				handgrip.setEnabled(false);

				if (playsounds == true) {
					if (mode.equals("2")) {
						effect1.start();
					} else {
						kickeffect.start();
					}
				}

				// Slow path: the left wheel takes the normal 2 s spin, the other two take
				// mixWheel2's long scroll, and timer5 stops them and settles.
				if (losestate) {

					mixWheel(R.id.slot_1);
					mixWheel2(R.id.slot_2);
					mixWheel2(R.id.slot_3);

					timer5.start(); // Game loss.
				} else {

					mixWheel(R.id.slot_1); // Game win.
					mixWheel(R.id.slot_2);
					mixWheel(R.id.slot_3);

					// MyTimer settles after 2 s, by which time mixWheel's 2000 ms scrolls have had
					// time to end.
					timer.start();
				}
			}
		});

		Button btnbetone = (Button) findViewById(R.id.btn_bet1);
		btnbetone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Cycles from 5 to 10; a press at 10 wraps back to 5.
				if (betAmount == betmax) {

					betAmount = betone;

				} else {
					betAmount = betAmount + 1;
				}

				bet.setText(betAmount + "");
			}
		});

		btnbetone.setTextColor(0xFFADFF2F);
		btnbetone.setTypeface(font2);

		Button btnbetmax = (Button) findViewById(R.id.btn_betmax);
		btnbetmax.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Always 10, whatever the current bet.
				betAmount = betmax;

				bet.setText(betAmount + "");

			}
		});

		btnbetmax.setTextColor(0xFFADFF2F);
		btnbetmax.setTypeface(font2);

		Button btnsettings = (Button) findViewById(R.id.btn_settings);
		btnsettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Preferences changed in that screen are read back in onResume.
				Intent i = new Intent(getBaseContext(), Preferences.class);
				startActivity(i);

			}
		});

		btnsettings.setTextColor(0xFFADFF2F);
		btnsettings.setTypeface(font2);

		Button btnptable = (Button) findViewById(R.id.btn_table);
		btnptable.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Opens the paytable screen; nothing is returned to this activity.
				Intent i = new Intent(getBaseContext(), DisplayPT.class);
				startActivity(i);

			}
		});

		btnptable.setTextColor(0xFFADFF2F);
		btnptable.setTypeface(font2);

		// Touches on the handle go to onTouch below.
		handgrip.setOnTouchListener(this);

		// Check for the win screen every minute.
		updatewin = new Timer();
		// Captured for the intent below, where this would refer to the TimerTask.
		final Activity slots = this;
		// Runs once at once and then every 60 s on a Timer thread. The body is posted to the UI
		// thread because it reads views and starts activities.
		updatewin.schedule(new TimerTask() {

			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {

						creditnow = credit.getText().toString();

						// Above 16000 credits the win screen opens. The check keeps running each
						// minute, so it opens again while the balance stays that high.
						if (Integer.parseInt(creditnow) > 16000) {

							Intent intent = new Intent();
							intent.setClass(slots, WinScreen.class);
							startActivity(intent);

						} else {

							// Only the first two checks that find credit at or below 16000 start
							// the ad countdown.
							if (AdBuddizvar < 2) {
								timerAdBuddiz.start();
								AdBuddizvar++;
							}

						}

					}
				});

			}

		}, 0, 60000);// 60*1000

		// Lose state reset and level up check.
		updatelevel = new Timer();
		// Runs every 10 s from the start. It resets losestate at low credit and checks the credit
		// bands for level changes.
		updatelevel.schedule(new TimerTask() {

			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {

						creditnow = credit.getText().toString();
						int c = Integer.parseInt(creditnow);

						// Between 31 and 79 credits this clears losestate. resetCounter goes 0, 1
						// and back to 0 within the pass, so this repeats on every tick while the
						// balance stays there.
						if ((c < 80) && (c > 30) && (resetCounter == 0)) {
							losestate = false;
							resetCounter++;

							if (resetCounter > 0) {
								resetCounter = 0;
							}

						}

						// Each band needs credit strictly inside its range, Mix enabled (so no
						// spin is running) and levelMax below the band's level. The ifs are
						// independent, so one pass can skip levels. For example, at 2000 credits
						// with levelMax 0, bands 1 and 2 fail on their upper limits, and band 3
						// fires and sets levelMax to 3.
						if (c > 1050 && mix.isEnabled()
								&& (levelMax < 1 && c < 1250)) {
							// Do not remove "&& (levelMax < 1 && c < XXX)",
							// because it will be done more calls to initWheel.
							country1 = arrcountry[0];
							country2 = arrcountry[1];
							country3 = arrcountry[2];
							// lkey carries the level number to LevelUp.
							levup.putExtra("lkey", 1);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);
							startActivity(levup); // Run level up intent.
							// Only level 1 starts the 60 s demo timer.
							tdmdialog.start(); // Start the demo dialog timer.
							initWheel(R.id.slot_1, dimensions, 1); // Initialize
																	// the
																	// wheels
																	// with
																	// the
																	// avatars.
							initWheel(R.id.slot_2, dimensions, 1);
							initWheel(R.id.slot_3, dimensions, 1);
							currentLevel = 1; // Set level to current level
												// number.
							levelMax = 1; // Set max level done for check.
							// Re-arms the hint arrow for the new level, even if it was dismissed
							// before.
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						// Level 2's band is only 1251 to 1299, so a balance that jumps from 1250
						// or less straight to 1300 or more never enters it.
						if (c > 1250 && mix.isEnabled()
								&& (levelMax < 2 && c < 1300)) {
							country1 = arrcountry[3];
							country2 = arrcountry[4];
							country3 = arrcountry[5];
							levup.putExtra("lkey", 2);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);
							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 2);
							initWheel(R.id.slot_2, dimensions, 2);
							initWheel(R.id.slot_3, dimensions, 2);
							currentLevel = 2;
							levelMax = 2;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						// Nothing fires between 1300 and 1900 inclusive. From level 3 on,
						// displayAdBuddizads runs before LevelUp starts.
						if (c > 1900 && mix.isEnabled()
								&& (levelMax < 3 && c < 2600)) {
							country1 = arrcountry[6];
							country2 = arrcountry[7];
							country3 = arrcountry[8];
							levup.putExtra("lkey", 3);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 3);
							initWheel(R.id.slot_2, dimensions, 3);
							initWheel(R.id.slot_3, dimensions, 3);
							currentLevel = 3;
							levelMax = 3;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						// From here the bands are contiguous 500-credit steps up to 16000, and the
						// first ones take the next three country names each.
						if (c > 2600 && mix.isEnabled()
								&& (levelMax < 4 && c < 3000)) {
							country1 = arrcountry[9];
							country2 = arrcountry[10];
							country3 = arrcountry[11];
							levup.putExtra("lkey", 4);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 4);
							initWheel(R.id.slot_2, dimensions, 4);
							initWheel(R.id.slot_3, dimensions, 4);
							currentLevel = 4;
							levelMax = 4;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 3000 && mix.isEnabled()
								&& (levelMax < 5 && c < 3500)) {
							country1 = arrcountry[12];
							country2 = arrcountry[13];
							country3 = arrcountry[14];
							levup.putExtra("lkey", 5);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 5);
							initWheel(R.id.slot_2, dimensions, 5);
							initWheel(R.id.slot_3, dimensions, 5);
							currentLevel = 5;
							levelMax = 5;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 3500 && mix.isEnabled()
								&& (levelMax < 6 && c < 4000)) {
							country1 = arrcountry[15];
							country2 = arrcountry[16];
							country3 = arrcountry[17];
							levup.putExtra("lkey", 6);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 6);
							initWheel(R.id.slot_2, dimensions, 6);
							initWheel(R.id.slot_3, dimensions, 6);
							currentLevel = 6;
							levelMax = 6;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 4000 && mix.isEnabled()
								&& (levelMax < 7 && c < 4500)) {
							country1 = arrcountry[18];
							country2 = arrcountry[19];
							country3 = arrcountry[20];
							levup.putExtra("lkey", 7);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 7);
							initWheel(R.id.slot_2, dimensions, 7);
							initWheel(R.id.slot_3, dimensions, 7);
							currentLevel = 7;
							levelMax = 7;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 4500 && mix.isEnabled()
								&& (levelMax < 8 && c < 5000)) {
							country1 = arrcountry[21];
							country2 = arrcountry[22];
							country3 = arrcountry[23];
							levup.putExtra("lkey", 8);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 8);
							initWheel(R.id.slot_2, dimensions, 8);
							initWheel(R.id.slot_3, dimensions, 8);
							currentLevel = 8;
							levelMax = 8;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						// Level 9 adds lkey after displayAdBuddizads; the intent is complete by
						// the time startActivity runs.
						if (c > 5000 && mix.isEnabled()
								&& (levelMax < 9 && c < 5500)) {
							country1 = arrcountry[24];
							country2 = arrcountry[25];
							country3 = arrcountry[26];
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);
							displayAdBuddizads();
							levup.putExtra("lkey", 9);
							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 9);
							initWheel(R.id.slot_2, dimensions, 9);
							initWheel(R.id.slot_3, dimensions, 9);
							currentLevel = 9;
							levelMax = 9;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 5500 && mix.isEnabled()
								&& (levelMax < 10 && c < 6000)) {
							country1 = arrcountry[27];
							country2 = arrcountry[28];
							country3 = arrcountry[29];
							levup.putExtra("lkey", 10);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 10);
							initWheel(R.id.slot_2, dimensions, 10);
							initWheel(R.id.slot_3, dimensions, 10);
							currentLevel = 10;
							levelMax = 10;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 6000 && mix.isEnabled()
								&& (levelMax < 11 && c < 6500)) {
							country1 = arrcountry[30];
							country2 = arrcountry[31];
							country3 = arrcountry[32];
							levup.putExtra("lkey", 11);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 11);
							initWheel(R.id.slot_2, dimensions, 11);
							initWheel(R.id.slot_3, dimensions, 11);
							currentLevel = 11;
							levelMax = 11;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 6500 && mix.isEnabled()
								&& (levelMax < 12 && c < 7000)) {
							country1 = arrcountry[33];
							country2 = arrcountry[34];
							country3 = arrcountry[35];
							levup.putExtra("lkey", 12);
							levup.putExtra("country1", country1);
							levup.putExtra("country2", country2);
							levup.putExtra("country3", country3);

							displayAdBuddizads();

							startActivity(levup);
							initWheel(R.id.slot_1, dimensions, 12);
							initWheel(R.id.slot_2, dimensions, 12);
							initWheel(R.id.slot_3, dimensions, 12);
							currentLevel = 12;
							levelMax = 12;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						// Levels 13 to 30 have no country names left and start no LevelUp screen;
						// they only swap the wheel images.
						if (c > 7000 && mix.isEnabled()
								&& (levelMax < 13 && c < 7500)) {
							initWheel(R.id.slot_1, dimensions, 13);
							initWheel(R.id.slot_2, dimensions, 13);
							initWheel(R.id.slot_3, dimensions, 13);
							currentLevel = 13;
							levelMax = 13;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 7500 && mix.isEnabled()
								&& (levelMax < 14 && c < 8000)) {
							initWheel(R.id.slot_1, dimensions, 14);
							initWheel(R.id.slot_2, dimensions, 14);
							initWheel(R.id.slot_3, dimensions, 14);
							currentLevel = 14;
							levelMax = 14;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 8000 && mix.isEnabled()
								&& (levelMax < 15 && c < 8500)) {
							initWheel(R.id.slot_1, dimensions, 15);
							initWheel(R.id.slot_2, dimensions, 15);
							initWheel(R.id.slot_3, dimensions, 15);
							currentLevel = 15;
							levelMax = 15;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 8500 && mix.isEnabled()
								&& (levelMax < 16 && c < 9000)) {
							initWheel(R.id.slot_1, dimensions, 16);
							initWheel(R.id.slot_2, dimensions, 16);
							initWheel(R.id.slot_3, dimensions, 16);
							currentLevel = 16;
							levelMax = 16;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 9000 && mix.isEnabled()
								&& (levelMax < 17 && c < 9500)) {
							initWheel(R.id.slot_1, dimensions, 17);
							initWheel(R.id.slot_2, dimensions, 17);
							initWheel(R.id.slot_3, dimensions, 17);
							currentLevel = 17;
							levelMax = 17;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 9500 && mix.isEnabled()
								&& (levelMax < 18 && c < 10000)) {
							initWheel(R.id.slot_1, dimensions, 18);
							initWheel(R.id.slot_2, dimensions, 18);
							initWheel(R.id.slot_3, dimensions, 18);
							currentLevel = 18;
							levelMax = 18;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 10000 && mix.isEnabled()
								&& (levelMax < 19 && c < 10500)) {
							initWheel(R.id.slot_1, dimensions, 19);
							initWheel(R.id.slot_2, dimensions, 19);
							initWheel(R.id.slot_3, dimensions, 19);
							currentLevel = 19;
							levelMax = 19;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 10500 && mix.isEnabled()
								&& (levelMax < 20 && c < 11000)) {
							initWheel(R.id.slot_1, dimensions, 20);
							initWheel(R.id.slot_2, dimensions, 20);
							initWheel(R.id.slot_3, dimensions, 20);
							currentLevel = 20;
							levelMax = 20;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 11000 && mix.isEnabled()
								&& (levelMax < 21 && c < 11500)) {
							initWheel(R.id.slot_1, dimensions, 21);
							initWheel(R.id.slot_2, dimensions, 21);
							initWheel(R.id.slot_3, dimensions, 21);
							currentLevel = 21;
							levelMax = 21;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 11500 && mix.isEnabled()
								&& (levelMax < 22 && c < 12000)) {
							initWheel(R.id.slot_1, dimensions, 22);
							initWheel(R.id.slot_2, dimensions, 22);
							initWheel(R.id.slot_3, dimensions, 22);
							currentLevel = 22;
							levelMax = 22;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 12000 && mix.isEnabled()
								&& (levelMax < 23 && c < 12500)) {
							initWheel(R.id.slot_1, dimensions, 23);
							initWheel(R.id.slot_2, dimensions, 23);
							initWheel(R.id.slot_3, dimensions, 23);
							currentLevel = 23;
							levelMax = 23;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 12500 && mix.isEnabled()
								&& (levelMax < 24 && c < 13000)) {
							initWheel(R.id.slot_1, dimensions, 24);
							initWheel(R.id.slot_2, dimensions, 24);
							initWheel(R.id.slot_3, dimensions, 24);
							currentLevel = 24;
							levelMax = 24;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 13000 && mix.isEnabled()
								&& (levelMax < 25 && c < 13500)) {
							initWheel(R.id.slot_1, dimensions, 25);
							initWheel(R.id.slot_2, dimensions, 25);
							initWheel(R.id.slot_3, dimensions, 25);
							currentLevel = 25;
							levelMax = 25;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 13500 && mix.isEnabled()
								&& (levelMax < 26 && c < 14000)) {
							initWheel(R.id.slot_1, dimensions, 26);
							initWheel(R.id.slot_2, dimensions, 26);
							initWheel(R.id.slot_3, dimensions, 26);
							currentLevel = 26;
							levelMax = 26;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 14000 && mix.isEnabled()
								&& (levelMax < 27 && c < 14500)) {
							initWheel(R.id.slot_1, dimensions, 27);
							initWheel(R.id.slot_2, dimensions, 27);
							initWheel(R.id.slot_3, dimensions, 27);
							currentLevel = 27;
							levelMax = 27;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 14500 && mix.isEnabled()
								&& (levelMax < 28 && c < 15000)) {
							initWheel(R.id.slot_1, dimensions, 28);
							initWheel(R.id.slot_2, dimensions, 28);
							initWheel(R.id.slot_3, dimensions, 28);
							currentLevel = 28;
							levelMax = 28;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						if (c > 15000 && mix.isEnabled()
								&& (levelMax < 29 && c < 15500)) {
							initWheel(R.id.slot_1, dimensions, 29);
							initWheel(R.id.slot_2, dimensions, 29);
							initWheel(R.id.slot_3, dimensions, 29);
							currentLevel = 29;
							levelMax = 29;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

						// The last band ends below 16000. Above that, the 60 s check opens the win
						// screen instead.
						if (c > 15500 && mix.isEnabled()
								&& (levelMax < 30 && c < 16000)) {
							initWheel(R.id.slot_1, dimensions, 30);
							initWheel(R.id.slot_2, dimensions, 30);
							initWheel(R.id.slot_3, dimensions, 30);
							currentLevel = 30;
							levelMax = 30;
							flagarrow = true;
							imarrow.setVisibility(View.VISIBLE);
						}

					}

				});
			}

		}, 0, 10000);

		// Runs every 20 s. While no nudge is pending and Mix is enabled, it enables the Nudge
		// button again.
		updatenudge = new Timer();
		updatenudge.schedule(new TimerTask() {

			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {

						if (!snudge) {

							if (mix.isEnabled()) {

								btnudge.setEnabled(true);

								// Clickability shows whether any spin has happened since start:
								// butto6n after the first spin, butto5n before it.
								if (btnudge.isClickable()) {
									btnudge.setBackgroundResource(R.drawable.butto6n);
								} else {
									btnudge.setBackgroundResource(R.drawable.butto5n);
								}

							}
						}

					}
				});
			}

		}, 0, 20000);

		// Loaded once and reused. reset and clearAnimation let it restart from the beginning each
		// time.
		final Animation arrowAnim = AnimationUtils.loadAnimation(this,
				R.anim.transarrow);

		updatearrowpos = new Timer();
		// Every 3 s, while flagarrow is set, the arrow animation is replayed.
		updatearrowpos.schedule(new TimerTask() {

			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {

						if (flagarrow) {

							arrowAnim.reset();
							imarrow.clearAnimation();
							imarrow.startAnimation(arrowAnim);

						}

					}
				});
			}

		}, 0, 3000);

		imarrow.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Hides the arrow until the level timer enters a new level. Returning true
				// consumes the touch.
				flagarrow = false;
				imarrow.setVisibility(View.INVISIBLE);
				return true;
			}

		});

	} // DISPLAYINTERSTITIAL END.

	/**
	 * Settles a Mix or nudge spin from the wheels' current items and the bet and credit boxes. It
	 * writes the win and the new credit, and starts the highlight timers on a win. A win adds its
	 * payout without taking the bet; only a no-match result deducts the bet, and not while snudge
	 * is set.
	 */
	private void updateCredits() {

		int tResult = 0;
		int betValue = 0;
		int tCoins = 0;

		final SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Sound preferences are re-read so a change in settings applies to this settlement.
		playsounds = sharedPrefs.getBoolean("sounds", playsounds);
		mode = sharedPrefs.getString("HWsounds", "1");

		WheelView wt1 = (WheelView) findViewById(R.id.slot_1);
		// Item indexes 0 to 6 select the adapter's seven images. Indexes 0 to 3 never change with
		// the level, so the larger multipliers always belong to those four images.
		tResult = wt1.getCurrentItem();

		betnow = bet.getText().toString();
		betValue = Integer.parseInt(betnow);

		creditnow = credit.getText().toString();
		tCoins = Integer.parseInt(creditnow);

		// Three equal items pay the bet times 25, 20, 15 or 10 for items 0 to 3, and times 5 for
		// items 4 to 6. For example, bet 7 with all three wheels on item 2 gives 7 × 15 = 105
		// added to the credit.
		if (test()) {
			// All three wheels are equal.

			if (tResult == 0) {
				tResult = 25;
			} else if (tResult == 1) {
				tResult = 20;
			} else if (tResult == 2) {
				tResult = 15;
			} else if (tResult == 3) {
				tResult = 10;
			} else if (tResult == 0 || tResult == 1 || tResult == 2
					|| tResult == 3) {
			} else {
				tResult = 5;
			}

			// Mode "2" plays effect2 together with effect4; other modes play effect4 alone.
			if (playsounds == true) {
				if (mode.equals("2")) {
					effect2.start();
					effect4.start();
				} else {
					effect4.start();
				}
			}

			// timer3 recolors the win box at 0.5 s, and timer4 restores it at 1.5 s.
			timer3.start();
			timer4.start();

			winAmount = betValue * tResult;
			win.setText(winAmount + "");
			newCredit = winAmount + tCoins;
			credit.setText(newCredit + "");

		} else {

			// Not all three are equal, so all three items are read for the pair tests.
			int wt1rState = getWheel(R.id.slot_1).getCurrentItem();
			int wt2rState = getWheel(R.id.slot_2).getCurrentItem();
			int wt3rState = getWheel(R.id.slot_3).getCurrentItem();

			if (wt1rState == wt2rState || wt2rState == wt3rState) {
				// The middle wheel matches the left or the right wheel.

				if (wt2rState == 0) {
					// A pair involving the middle wheel pays the bet times 5, 4, 3 or 2, chosen by
					// the middle item 0 to 3. For example, bet 6 with the left and middle wheels
					// both on item 1 gives 24.
					tResult = 5;

					winAmount = betValue * tResult;
					win.setText(winAmount + "");
					newCredit = winAmount + tCoins;
					credit.setText(newCredit + "");

					if (playsounds == true) {
						if (mode.equals("2")) {
							effect2.start();
						}
					}

					timer3.start();
					timer4.start();
				} else if (wt2rState == 1) {
					tResult = 4;

					winAmount = betValue * tResult;
					win.setText(winAmount + "");
					newCredit = winAmount + tCoins;
					credit.setText(newCredit + "");

					if (playsounds == true) {
						if (mode.equals("2")) {
							effect2.start();
						}
					}

					timer3.start();
					timer4.start();
				} else if (wt2rState == 2) {
					tResult = 3;

					winAmount = betValue * tResult;
					win.setText(winAmount + "");
					newCredit = winAmount + tCoins;
					credit.setText(newCredit + "");

					if (playsounds == true) {
						if (mode.equals("2")) {
							effect2.start();
						}
					}

					timer3.start();
					timer4.start();
				} else if (wt2rState == 3) {
					tResult = 2;

					winAmount = betValue * tResult;
					win.setText(winAmount + "");
					newCredit = winAmount + tCoins;
					credit.setText(newCredit + "");

					if (playsounds == true) {
						if (mode.equals("2")) {
							effect2.start();
						}
					}

					timer3.start();
					timer4.start();
				} else if (wt2rState != 0 || wt2rState != 1 || wt2rState != 2
						|| wt2rState != 3) {
					// Middle items 4 to 6 in a pair pay a flat 10, not scaled by the bet.
					tResult = 10;

					winAmount = tResult;
					win.setText(winAmount + "");
					newCredit = winAmount + tCoins;
					credit.setText(newCredit + "");

					if (playsounds == true) {
						if (mode.equals("2")) {
							effect2.start();
						}
					}

					timer3.start();
					timer4.start();
				} else {
					win.setText("0");

					if (snudge) {
						credit.setText(tCoins + "");
					} else {
						credit.setText((tCoins - betValue) + "");
					}
				}

			} else if (wt1rState == wt3rState) {
				// Left and right wheels are equal.

				tResult = 5;

				// Here winAmount holds the new credit total, while the win box shows the flat 5.
				winAmount = tCoins + tResult;

				win.setText(tResult + "");
				credit.setText(winAmount + "");

				if (playsounds == true) {
					if (mode.equals("2")) {
						effect2.start();
					}
				}

				timer3.start();
				timer4.start();

			} else {
				// No match: the bet is lost unless the wheels were nudged.
				win.setText("0");

				if (snudge) {
					credit.setText(tCoins + "");
				} else {
					credit.setText((tCoins - betValue) + "");
				}
			}

		}

	}

	/**
	 * Method for getting the connected device model name.
	 * 
	 * @return model name.
	 */
	public String getModelName() {

		// Builds the maker-and-model string. For example, maker "abc" and model "Z1" give "Abc
		// Z1". If the model already starts with the maker string, only the model is returned,
		// capitalized.
		String manufacturer = Build.MANUFACTURER;

		String model = Build.MODEL;

		// startsWith is case-sensitive, so a model whose prefix differs from the maker only in
		// case still gets the maker added in front.
		if (model.startsWith(manufacturer)) {

			return capital(model);

		} else {

			return capital(manufacturer) + " " + model;

		}

	}

	/**
	 * Method for capitalize the manufacturer and model name.
	 * 
	 * @param s
	 *            text to capitalize.
	 * @return the text with an upper case first letter, or "" for null or
	 *         empty text.
	 */
	private String capital(String s) {

		if (s == null || s.length() == 0) {

			return "";

		}

		char first = s.charAt(0);

		// Characters that are not upper case, including digits, go through toUpperCase; for a
		// digit that leaves the text unchanged.
		if (Character.isUpperCase(first)) {

			return s;

		} else {

			return Character.toUpperCase(first) + s.substring(1);

		}

	}

	@Override
	protected void onResume() {

		// Runs on returning from the settings screen, so vibration, sound and sound-mode changes
		// apply without a restart.
		final SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		vibration = sharedPrefs.getBoolean("vibration", vibration);
		playsounds = sharedPrefs.getBoolean("sounds", playsounds);
		mode = sharedPrefs.getString("HWsounds", "1");
		super.onResume();
	}

	/**
	 * Ends the slow spin that Mix starts when losestate is set. After 2.8 s of the 10 s scroll it
	 * stops the middle wheel, then the right one, and settles.
	 */
	public class MyTimer5 extends CountDownTimer {

		boolean launcht6 = false;

		public MyTimer5(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {

			// Either branch below stops the wheel; these reads only feed the tests.
			int wt1rState = getWheel(R.id.slot_1).getCurrentItem();
			int wt2rState = getWheel(R.id.slot_2).getCurrentItem();
			int wt3rState = getWheel(R.id.slot_3).getCurrentItem();

			if (wt1rState != wt2rState) {

				stopWheel(R.id.slot_2); // Stop at random point.

			} else {

				stopWheel(R.id.slot_2); // Stop at random point.

			}

			// Items are read again after the middle wheel has been stopped.
			wt2rState = getWheel(R.id.slot_2).getCurrentItem();
			wt3rState = getWheel(R.id.slot_3).getCurrentItem();

			if (wt3rState == wt2rState || wt3rState == wt1rState) {

				stopWheel(R.id.slot_3); // Stop at random point.

			} else {

				stopWheel(R.id.slot_3); // Stop at random amount.

			}

			// Settles with snudge as the spin left it, then unlocks Mix and the handle. The Nudge
			// button is left to the 20 s timer.
			updateCredits();

			mix.setEnabled(true);
			handgrip.setEnabled(true);

			snudge = false;

		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	/**
	 * Second step of the win highlight, 1.5 s after a win. It restores the win box's background
	 * and yellow text.
	 */
	public class MyTimer4 extends CountDownTimer {
		public MyTimer4(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {

			win.setBackgroundColor(Color.BLACK);
			win.setBackgroundResource(R.drawable.tvback);
			win.setTextColor(Color.YELLOW);

			// Cheer plays only in mode "1". timer3 makes the same check, so in that mode the cheer
			// is started at both steps.
			if (playsounds == true) {
				if (mode.equals("1")) {
					cheereffect.start();
				}
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	/**
	 * First step of the win highlight, 0.5 s after a win: black text on a yellow background.
	 */
	public class MyTimer3 extends CountDownTimer {
		public MyTimer3(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {

			win.setTextColor(Color.BLACK);
			win.setBackgroundColor(Color.YELLOW);

			if (playsounds == true) {
				if (mode.equals("1")) {
					cheereffect.start();
				}
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	/**
	 * Settles a handle pull using the values captured at the last move event rather than the
	 * boxes. The new credit is that captured credit plus the payout. The pay rules match
	 * updateCredits, except that a losing pull always deducts the bet, because snudge is not
	 * checked here.
	 */
	public class MyTimer2 extends CountDownTimer {
		int valcr = 0;
		int valbt = 0;
		int prize = 0;
		String mod = "";
		boolean ps = true;

		/**
		 * tcoins and betAm are the credit and bet parsed in onTouch; ps and mode are the sound
		 * settings at that move.
		 */
		public MyTimer2(long tiempo, long intervalo, int tcoins, int betAm,
				boolean ps, String mode) {
			super(tiempo, intervalo);
			this.valcr = tcoins;
			this.valbt = betAm;
			this.ps = ps;
			this.mod = mode;
		}

		@Override
		public void onFinish() {

			// Same multipliers as updateCredits. For example, item 2 on all three wheels with bet
			// 10 shows 150 won and a credit 150 above the captured value.
			if (test()) {
				// ALL EQUALS.

				int wt1rState = getWheel(R.id.slot_1).getCurrentItem();

				if (wt1rState == 0) {
					prize = 25;
				} else if (wt1rState == 1) {
					prize = 20;
				} else if (wt1rState == 2) {
					prize = 15;
				} else if (wt1rState == 3) {
					prize = 10;
				} else if (wt1rState == 0 || wt1rState == 1 || wt1rState == 2
						|| wt1rState == 3) {
				} else {
					prize = 5;
				}

				if (ps == true) {
					if (mod.equals("2")) {
						effect2.start();
						effect4.start();
					} else {
						effect4.start();
					}
				}

				timer3.start();
				timer4.start();

				int wcoins1 = valbt * prize + valcr;
				int wamt1 = valbt * prize;

				credit.setText(wcoins1 + "");
				win.setText(wamt1 + "");

			} else {
				// Not all wheels are equal.

				int wt1rState = getWheel(R.id.slot_1).getCurrentItem();
				int wt2rState = getWheel(R.id.slot_2).getCurrentItem();
				int wt3rState = getWheel(R.id.slot_3).getCurrentItem();

				// A pair with the middle wheel pays 5, 4, 3 or 2 times the bet for middle item 0
				// to 3. Middle items 4 to 6 reach the final else and pay a flat 10.
				if (wt1rState == wt2rState || wt2rState == wt3rState) {

					if (wt2rState == 0) {
						prize = 5;

						int wcoins1 = valbt * prize + valcr;
						int wamt1 = valbt * prize;

						credit.setText(wcoins1 + "");
						win.setText(wamt1 + "");

						if (ps == true) {
							if (mod.equals("2")) {
								effect2.start();
							}
						}

						timer3.start();
						timer4.start();

					} else if (wt2rState == 1) {
						prize = 4;

						int wcoins1 = valbt * prize + valcr;
						int wamt1 = valbt * prize;

						credit.setText(wcoins1 + "");
						win.setText(wamt1 + "");

						if (ps == true) {
							if (mod.equals("2")) {
								effect2.start();
							}
						}

						timer3.start();
						timer4.start();
					} else if (wt2rState == 2) {
						prize = 3;

						int wcoins1 = valbt * prize + valcr;
						int wamt1 = valbt * prize;

						credit.setText(wcoins1 + "");
						win.setText(wamt1 + "");

						if (ps == true) {
							if (mod.equals("2")) {
								effect2.start();
							}
						}

						timer3.start();
						timer4.start();
					} else if (wt2rState == 3) {
						prize = 2;

						int wcoins1 = valbt * prize + valcr;
						int wamt1 = valbt * prize;

						credit.setText(wcoins1 + "");
						win.setText(wamt1 + "");

						if (ps == true) {
							if (mod.equals("2")) {
								effect2.start();
							}
						}

						timer3.start();
						timer4.start();
					} else if (wt2rState == 0 && wt2rState == 1
							&& wt2rState == 2 && wt2rState == 3) {
						win.setText("0");
						int wcoins2 = valcr - valbt;
						credit.setText(wcoins2 + "");
					} else {
						prize = 10;
						int wcoins1 = valcr + prize;
						int wamt1 = 10;

						credit.setText(wcoins1 + "");
						win.setText(wamt1 + "");

						if (ps == true) {
							if (mod.equals("2")) {
								effect2.start();
							}
						}

						timer3.start();
						timer4.start();
					}

				} else if (wt1rState == wt3rState) {
					// Left and right equal with a different middle pays a flat 5, not scaled by
					// the bet.
					prize = 5;

					int wcoins1 = valcr + prize;
					int wamt1 = 5;

					credit.setText(wcoins1 + "");
					win.setText(wamt1 + "");

					if (ps == true) {
						if (mod.equals("2")) {
							effect2.start();
						}
					}

					timer3.start();
					timer4.start();
				} else {
					// No match.
					win.setText("0");

					int wcoins2 = valcr - valbt;
					credit.setText(wcoins2 + "");
				}

			}

			// Re-arms the handle so the next pull spins again, and unlocks Mix. snudge and the
			// handle's enabled state are left as they are.
			sthandgrip = true;
			mix.setEnabled(true);

		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	/**
	 * Used by two timers: timer settles a Mix spin after 2 s, and timern settles a nudge after 1
	 * s.
	 */
	public class MyTimer extends CountDownTimer {
		public MyTimer(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {

			// Runs on the UI thread, as CountDownTimer callbacks do, so it can touch the views
			// directly.
			updateCredits();
			mix.setEnabled(true);
			handgrip.setEnabled(true);

			// Cleared after the nudge settles, which lets the 20 s timer re-enable the Nudge
			// button.
			snudge = false;

		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	/**
	 * Two-second nudge variant. Each 1 s tick moves the middle and right wheels a few items, and
	 * the finish stops them and settles unless a scroll is still reported.
	 */
	public class MyTimer6 extends CountDownTimer {
		public MyTimer6(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {

			int wt1rSt = getWheel(R.id.slot_1).getCurrentItem();
			int wt2rSt = getWheel(R.id.slot_2).getCurrentItem();
			int wt3rSt = getWheel(R.id.slot_3).getCurrentItem();

			if (wt1rSt != wt2rSt) {

				stopWheel(R.id.slot_2); // Stop at random point.

			} else {

				stopWheel(R.id.slot_2); // Stop at random point.

			}

			if (wt3rSt == wt2rSt || wt3rSt == wt1rSt) {

				stopWheel(R.id.slot_3); // Stop at random point.

			} else {

				stopWheel(R.id.slot_3); // Stop at random amount.

			}

			// wheelScrolled is kept by scrolledListener's start and finish callbacks.
			if (!wheelScrolled) {
				updateCredits();
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Each tick adds another short random scroll of -10 to 4 items.
			mixWheel3(R.id.slot_2); // Nudge the middle and right wheels.
			mixWheel3(R.id.slot_3);

		}
	}

	/**
	 * Stops the wheel's scroll; the settlement step then reads whichever item it shows.
	 */
	private void stopWheel(int id) {
		WheelView wheel = getWheel(id);

		wheel.stopScrolling();

	}

	/**
	 * Gives a wheel the adapter for size key dim with the images for level levels, then puts it at
	 * a random start. Called for each of the three wheels at setup, and again at every level
	 * change with the stored dimensions.
	 */
	private void initWheel(int id, int dim, int levels) {
		WheelView wheel = getWheel(id);
		if (dim == 1) // Adapters for all screen sizes.
			wheel.setViewAdapter(new SlotMachineAdapter1(this, levels));
		if (dim == 2)
			wheel.setViewAdapter(new SlotMachineAdapter2(this, levels));
		if (dim == 3)
			wheel.setViewAdapter(new SlotMachineAdapter3(this, levels));
		if (dim == 4)
			wheel.setViewAdapter(new SlotMachineAdapter4(this, levels));
		if (dim == 45)
			wheel.setViewAdapter(new SlotMachineAdapter45(this, levels));
		if (dim == 5)
			wheel.setViewAdapter(new SlotMachineAdapter4(this, levels));
		if (dim == 6)
			wheel.setViewAdapter(new SlotMachineAdapter5(this, levels));
		if (dim == 7)
			wheel.setViewAdapter(new SlotMachineAdapter6(this, levels));
		if (dim == 8)
			wheel.setViewAdapter(new SlotMachineAdapterSG4(this, levels));
		if (dim == 10)
			wheel.setViewAdapter(new SlotMachineAdapterNexus10(this, levels));

		wheel.setCurrentItem((int) (Math.random() * 10));
		// Cyclic, so the long negative scrolls in the mix methods wrap around the seven items.
		wheel.setCyclic(true);
		// Disabled so the user cannot drag the wheels; only the scroll calls in this class move
		// them.
		wheel.setEnabled(false);

	}

	// Wheel scrolled flag.
	// This is true when wheel is scrolling
	private boolean wheelScrolled = false;

	// Wheel scrolled listener.
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
			wheelScrolled = true;
		}

		public void onScrollingFinished(WheelView wheel) {
			wheelScrolled = false;
		}
	};

	private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
		}
	};

	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}

	/**
	 * True only when the middle and right wheels both show the left wheel's item.
	 */
	private boolean test() {
		int wt1 = getWheel(R.id.slot_1).getCurrentItem();

		return testWheelValue(R.id.slot_2, wt1)
				&& testWheelValue(R.id.slot_3, wt1);
	}

	private boolean testWheelValue(int id, int value) {
		return getWheel(id).getCurrentItem() == value;
	}

	/**
	 * (int)(random × 45) is 0 to 44, so the scroll is -1137 to -1093 items over 2 s; the random
	 * part decides where it stops.
	 */
	private void mixWheel(int id) {
		WheelView wheel = getWheel(id);

		wheel.scroll((int) (Math.random() * 45.0) - 1137, 2000);

	}

	/**
	 * Scrolls -100 to -66 items over time, which is 10 s.
	 */
	private void mixWheel2(int id) {
		WheelView wheel = getWheel(id);

		wheel.scroll((int) (Math.random() * 35.0) - 100, time);

	}

	/**
	 * Scrolls -10 to 4 items over 0.5 s. A draw of 0 items leaves the wheel where it is.
	 */
	private void mixWheel3(int id) {
		WheelView wheel = getWheel(id);

		wheel.scroll((int) (Math.random() * 15.0) - 10, 500);

	}

	/**
	 * Wheel adapter for size key 1: seven images scaled to 36 × 22 pixels. The adapters after it
	 * repeat this code and differ only in image size.
	 */
	private class SlotMachineAdapter1 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 36;
		final int IMAGE_HEIGHT = 22;

		/**
		 * Each adapter instance starts from this default array, because the initializer runs once
		 * per instance. The constructor then replaces slots 4 to 6 for the level, so no earlier
		 * level's images carry over.
		 */
		private int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		/**
		 * Every item view gets the same fixed pixel size.
		 */
		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		/**
		 * One soft reference per item. Memory pressure may clear a bitmap, and getItem decodes it
		 * again when that happens.
		 */
		private List<SoftReference<Bitmap>> images;

		/**
		 * levels 0 keeps img5 to img7 in slots 4 to 6. Levels 1 to 30 each put three other images
		 * there, and any other value keeps the defaults.
		 */
		public SlotMachineAdapter1(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			// Levels 13 to 30 reuse images from levels 1 to 12 in new combinations.
			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			// All seven bitmaps are decoded up front, on the thread that builds the adapter.
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		/**
		 * Decodes the full drawable, scales it to the fixed size and recycles the decoded
		 * original, keeping the scaled copy.
		 */
		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		/**
		 * Reuses the wheel's cached view when one is given; the cast expects an ImageView made by
		 * this method.
		 */
		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			// The reference was cleared, so the bitmap is reloaded and a fresh soft reference is
			// stored for next time.
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 2: same as SlotMachineAdapter1, with 60 × 36 images.
	 */
	private class SlotMachineAdapter2 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 60;
		final int IMAGE_HEIGHT = 36;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapter2(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 3: same pattern, with 108 × 65 images.
	 */
	private class SlotMachineAdapter3 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 108;
		final int IMAGE_HEIGHT = 65;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapter3(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 4: same pattern, with 111 × 67 images.
	 */
	private class SlotMachineAdapter4 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 111;
		final int IMAGE_HEIGHT = 67;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapter4(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 45: same pattern, with 145 × 88 images.
	 */
	private class SlotMachineAdapter45 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 145;
		final int IMAGE_HEIGHT = 88;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapter45(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 6: same pattern, with 168 × 101 images.
	 */
	private class SlotMachineAdapter5 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 168;
		final int IMAGE_HEIGHT = 101;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapter5(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 7 in initWheel: same pattern, with 117 × 71 images.
	 */
	private class SlotMachineAdapter6 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 117;
		final int IMAGE_HEIGHT = 71;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapter6(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 8, set by the GT-I9500 and GT-I9505 model paths: same pattern, with 235 × 141
	 * images.
	 */
	private class SlotMachineAdapterSG4 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 235;
		final int IMAGE_HEIGHT = 141;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapterSG4(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	/**
	 * Size key 10: same pattern, with 336 × 202 images.
	 */
	private class SlotMachineAdapterNexus10 extends AbstractWheelAdapter {
		final int IMAGE_WIDTH = 336;
		final int IMAGE_HEIGHT = 202;

		private final int items[] = new int[] { R.drawable.img1, R.drawable.img2,
				R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7 };

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				IMAGE_WIDTH, IMAGE_HEIGHT);

		private Context context;
		private List<SoftReference<Bitmap>> images;

		public SlotMachineAdapterNexus10(Context context, int levels) {
			this.context = context;

			if (levels == 1) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img10;
				items[6] = R.drawable.img11;
			}

			if (levels == 2) {
				items[4] = R.drawable.img13;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img15;
			}

			if (levels == 3) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img17;
				items[6] = R.drawable.img18;
			}

			if (levels == 4) {
				items[4] = R.drawable.img19;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img21;
			}

			if (levels == 5) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img24;
			}

			if (levels == 6) {
				items[4] = R.drawable.img25;
				items[5] = R.drawable.img26;
				items[6] = R.drawable.img27;
			}

			if (levels == 7) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img29;
				items[6] = R.drawable.img30;
			}

			if (levels == 8) {
				items[4] = R.drawable.img31;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img33;
			}

			if (levels == 9) {
				items[4] = R.drawable.img34;
				items[5] = R.drawable.img35;
				items[6] = R.drawable.img36;
			}

			if (levels == 10) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img38;
				items[6] = R.drawable.img39;
			}

			if (levels == 11) {
				items[4] = R.drawable.img40;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img42;
			}

			if (levels == 12) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img44;
				items[6] = R.drawable.img45;
			}

			if (levels == 13) {
				items[4] = R.drawable.img9;
				items[5] = R.drawable.img14;
				items[6] = R.drawable.img18;
			}

			if (levels == 14) {
				items[4] = R.drawable.img20;
				items[5] = R.drawable.img22;
				items[6] = R.drawable.img26;
			}

			if (levels == 15) {
				items[4] = R.drawable.img30;
				items[5] = R.drawable.img32;
				items[6] = R.drawable.img34;
			}

			if (levels == 16) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img42;
				items[6] = R.drawable.img44;
			}

			if (levels == 17) {
				items[4] = R.drawable.img43;
				items[5] = R.drawable.img41;
				items[6] = R.drawable.img39;
			}

			if (levels == 18) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 19) {
				items[4] = R.drawable.img27;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img19;
			}

			if (levels == 20) {
				items[4] = R.drawable.img17;
				items[5] = R.drawable.img15;
				items[6] = R.drawable.img10;
			}

			if (levels == 21) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 22) {
				items[4] = R.drawable.img11;
				items[5] = R.drawable.img13;
				items[6] = R.drawable.img16;
			}

			if (levels == 23) {
				items[4] = R.drawable.img21;
				items[5] = R.drawable.img24;
				items[6] = R.drawable.img25;
			}

			if (levels == 24) {
				items[4] = R.drawable.img28;
				items[5] = R.drawable.img33;
				items[6] = R.drawable.img36;
			}

			if (levels == 25) {
				items[4] = R.drawable.img37;
				items[5] = R.drawable.img40;
				items[6] = R.drawable.img45;
			}

			if (levels == 26) {
				items[4] = R.drawable.img35;
				items[5] = R.drawable.img31;
				items[6] = R.drawable.img29;
			}

			if (levels == 27) {
				items[4] = R.drawable.img42;
				items[5] = R.drawable.img20;
				items[6] = R.drawable.img27;
			}

			if (levels == 28) {
				items[4] = R.drawable.img16;
				items[5] = R.drawable.img23;
				items[6] = R.drawable.img21;
			}

			if (levels == 29) {
				items[4] = R.drawable.img22;
				items[5] = R.drawable.img11;
				items[6] = R.drawable.img44;
			}

			if (levels == 30) {
				items[4] = R.drawable.img38;
				items[5] = R.drawable.img43;
				items[6] = R.drawable.img17;
			}

			// init images
			images = new ArrayList<SoftReference<Bitmap>>(items.length);
			for (int id : items) {
				images.add(new SoftReference<Bitmap>(loadImage(id)));
			}
		}

		private Bitmap loadImage(int id) {
			Bitmap bitmap = BitmapFactory.decodeResource(
					context.getResources(), id);
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH,
					IMAGE_HEIGHT, true);
			bitmap.recycle();
			return scaled;
		}

		public int getItemsCount() {
			return items.length;
		}

		public View getItem(int index, View cachedView, ViewGroup parent) {
			ImageView img;
			if (cachedView != null) {
				img = (ImageView) cachedView;
			} else {
				img = new ImageView(context);
			}
			img.setLayoutParams(params);
			SoftReference<Bitmap> bitmapRef = images.get(index);
			Bitmap bitmap = bitmapRef.get();
			if (bitmap == null) {
				bitmap = loadImage(items[index]);
				images.set(index, new SoftReference<Bitmap>(bitmap));
			}
			img.setImageBitmap(bitmap);
			return img;
		}
	}

	// ADS/SCREEN.

	private double checkScreenSize(Activity activity) {

		// Diagonal in inches, from pixel size divided by densityDpi. For example, 720 × 1280 at
		// 320 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) ≈ 4.59.
		Display display = activity.getWindowManager().getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();

		display.getMetrics(outMetrics);

		float widthInches = (float) outMetrics.widthPixels
				/ outMetrics.densityDpi;
		float heightInches = (float) outMetrics.heightPixels
				/ outMetrics.densityDpi;

		// Pythagoras on the two sides, widened to double for Math.sqrt.
		double diagonalInches = Math.sqrt(((widthInches * widthInches) + (heightInches * heightInches)));

		return diagonalInches;

	}

	/**
	 * Set once in displayInterstitial. The layout and wheel tests compare it against 5.7, 6.9, 8.5
	 * and 9.2.
	 */
	private double inch;

	/**
	 * Asks before quitting. YES calls finish and then System.exit, which also stops the
	 * java.util.Timer threads started in displayInterstitial.
	 */
	private void exitDialog() {
		AlertDialog.Builder alertExit = new AlertDialog.Builder(this);
		alertExit.setTitle("EXIT");
		alertExit.setMessage("QUIT THIS GAME NOW?");
		alertExit.setIcon(R.drawable.pumpkin);
		alertExit.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
						System.exit(0);
					}
				});
		// NO only closes the dialog, and the game continues.
		alertExit.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertExit.show();
	}

	/**
	 * Shows the promotion message in Spanish or English depending on the locale. Leaving it with
	 * CANCEL or Back finishes the activity.
	 */
	private void demoDialog() {
		String msg = "";

		// Uses contains rather than startsWith, so any locale string with "es" in it picks the
		// Spanish text.
		if (lang.contains("es")) {
			msg = msg_sp;
		} else {
			msg = msg_en;
		}

		AlertDialog.Builder alertExit = new AlertDialog.Builder(this);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.viewname, null);

		final TextView title = new TextView(this);
		alertExit.setView(view);
		title.setText("*** INFO ***");
		title.setTextSize(25);
		title.setGravity(Gravity.CENTER);
		// A plain TextView replaces the default title so it can be centered at 25 sp.
		alertExit.setCustomTitle(title);
		alertExit.setMessage(msg);

		alertExit.setPositiveButton("GOOGLE PLAY",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		alertExit.setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						finish();

					}
				});

		// Returns true for every key, so the dialog consumes all key events; Back also finishes
		// the activity.
		alertExit.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {

					finish();
				}
				return true;

			}
		});

		AlertDialog diag = alertExit.show();

		// The message view can be looked up only after show, so the centering is done here.
		TextView messageText = (TextView) diag
				.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);

	}

	/**
	 * Public entry that runs the whole setup in displayInterstitial again.
	 */
	public void displayad() {
		displayInterstitial();
	}

	public void displayAdBuddizads() {
	}

	// TIMER FOR DEMO.
	public class demoDialogTimer extends CountDownTimer {
		public demoDialogTimer(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {
			// Fires 60 s after level 1 was entered.
			demoDialog();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * finish alone leaves the Timer threads running, so they are cancelled here. They exist only
	 * once displayInterstitial has run.
	 */
	@Override
	protected void onDestroy() {
		if (updatewin != null) {
			updatewin.cancel();
			updatelevel.cancel();
			updatenudge.cancel();
			updatearrowpos.cancel();
		}
		super.onDestroy();
	}

	Bundle savedInstanceState;

	/**
	 * Created in displayInterstitial as a 25 s countdown whose finish calls displayAdBuddizads.
	 */
	MyTimerAdBuddiz timerAdBuddiz;

	public class MyTimerAdBuddiz extends CountDownTimer {
		public MyTimerAdBuddiz(long tiempo, long intervalo) {
			super(tiempo, intervalo);
		}

		@Override
		public void onFinish() {
			displayAdBuddizads();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens the exit confirmation instead of leaving, and result stays false for it.
		// Other keys get the default handling.
		boolean result = false;

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			exitDialog();
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}

		return result;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Drag handler for the handle. DOWN and UP return its scroll to rest, and each MOVE
		// follows the finger and restarts the pull's settle timer.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			handgrip.scrollTo(0, 0);

			break;
		case MotionEvent.ACTION_MOVE:

			// getY is relative to the handle view, so the offsets below are measured from its top.
			int movY = (int) event.getY();

			String totalcr = credit.getText().toString();
			int tcr = Integer.parseInt(totalcr);

			String betText = bet.getText().toString();
			int betValue = Integer.parseInt(betText);

			// The rest point is 50 px down for size keys 1 and 2 and 95 px otherwise. On the small
			// sizes, offsets above -35 are applied, so the handle can rise slightly. For example,
			// at size 3 with the finger at 185 px, 185 - 95 = 90, so the handle scrolls to -30 and
			// its content moves 30 px down.
			if ((dimensions == 1) || (dimensions == 2)) {
				handgripOffset = movY - 50; // Movement of handgrip depends of
												// screen size.

				if (handgripOffset > -35) {
					handgrip.scrollTo(0, -handgripOffset / 3);// The handgrip
																// moves a third
																// of the finger
																// distance.
				}

			} else {
				handgripOffset = movY - 95;

				if (handgripOffset > 0) {
					handgrip.scrollTo(0, -handgripOffset / 3);
				}
			}

			// Credit, bet and sound settings are read now and frozen into the timer. Each move
			// cancels the timer of the move before, so a pull settles once, 2.5 s after its last
			// move, with that move's values, not what the boxes show then.
			if (timer2 != null) {
				timer2.cancel();
			}
			timer2 = new MyTimer2(2500, 1000, tcr, betValue, playsounds, mode);

			Random r = new Random();

			// The pull sound is started on every move event, not once per pull.
			if (playsounds == true) {
				if (mode.equals("2")) {
					effect1.start();
				} else {
					kickeffect.start();
				}
			}

			// Only the first move of a pull spins the wheels. sthandgrip stays false until
			// MyTimer2 finishes.
			if (sthandgrip == true) {

				mixWheel(R.id.slot_1); // Mix all wheels.
				mixWheel(R.id.slot_2);
				mixWheel(R.id.slot_3);
				sthandgrip = false;
			}

			// Same locking as Mix, except the handle itself stays enabled so further moves keep
			// reaching this handler.
			mix.setEnabled(false);
			btnudge.setEnabled(false);
			btnudge.setClickable(true);
			btnudge.setBackgroundResource(R.drawable.butto5n);

			// Restarted on every move, so settlement comes 2.5 s after the last move.
			timer2.start();

			swipeCount++;

			break;
		case MotionEvent.ACTION_UP:
			// Lifting the finger snaps the handle back; settlement still waits for timer2.
			handgrip.scrollTo(0, 0);
			break;
		}
		// Consuming every event keeps the MOVE and UP events of the gesture coming to this
		// listener.
		return true;
	}

}
