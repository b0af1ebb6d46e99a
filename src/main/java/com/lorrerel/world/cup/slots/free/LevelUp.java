/*
 * Shows a level-up notice after an interstitial ad's load ends. onCreate only starts the load, and
 * the ad listener calls displayInterstitial whether the load succeeds or fails; that method builds
 * the whole screen. It uses checkScreenSize and the pixel height to pick one of three layouts,
 * recording the choice in mode for text sizing. It then fills a message and three images from the
 * intent extras, and its one button closes the activity.
 */
package com.lorrerel.world.cup.slots.free;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Level-up screen. Its layout is chosen from screen size once the interstitial's load ends, then
 * filled from the lkey and country extras.
 */
public class LevelUp extends Activity {

	private Button button;
	private TextView text;
	private ImageView im1, im2, im3;
	private Typeface font;
	/**
	 * Diagonal in inches from checkScreenSize, for example about 4.59 for a 720x1280 screen at 320
	 * dpi.
	 */
	private double inch;
	/**
	 * Pixel height of the display; any value above 950 counts as a large screen whatever the
	 * diagonal.
	 */
	private int height = 0;
	private int mode = 0;  //mode=1 small screen,  mode=2 medium screen, mode=3 large screen.
	InterstitialAd interstitial;
	String deviceid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TelephonyManager tManager = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        deviceid = tManager.getDeviceId();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// Build the level-up screen once the ad has loaded or failed to load
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				displayInterstitial();
			}
		});
	}

	/**
	 * Only onAdLoaded and onAdFailedToLoad call this, so no layout is set and the view fields
	 * stay null until the ad's load has ended.
	 */
	public void displayInterstitial() {
		// The ad is shown only when it loaded, but the screen below is built in both cases.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

		// Fixed portrait view		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		inch = checkScreenSize(this);

		// The three tests run one after another, and a later match replaces the layout and mode an
		// earlier one set. For example, 5.0 inches at 1280 px first matches large, then matches
		// small, so mode ends at 1.
		if (inch > 6.7 || height > 950) { // Large
			setContentView(R.layout.levelup_screenl);
			mode = 3;
			
		}
		if (inch > 5.7 && inch < 6.7) { // Medium
			setContentView(R.layout.levelup_screenm);
			mode = 2;
		}
		if (inch < 5.7) { //Small
			setContentView(R.layout.levelup_screens);
			mode = 1;
		}

		// Objects
		font = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
		// The views are looked up in whichever layout was set last above.
		text = (TextView) findViewById(R.id.textView1);
		im1 = (ImageView) findViewById(R.id.imageView1);
		im2 = (ImageView) findViewById(R.id.imageView2);
		im3 = (ImageView) findViewById(R.id.imageView3);
		button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button only finishes this activity, which returns to the screen that started
				// it.
				finish();

			}
		});

		// Without extras, only the button is wired and the text and images stay as the layout
		// defines them.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Read levelUp bundle
			int level = extras.getInt("lkey");
			String country1 = extras.getString("country1");
			String country2 = extras.getString("country2");
			String country3 = extras.getString("country3");

			// Sizes follow mode: 18 for small and 25 for medium, while anything else, including a
			// mode still 0, gets 35.
			if (mode == 1)
				text.setTextSize(18);
			else {
				if (mode == 2)
					text.setTextSize(25);
				else
					text.setTextSize(35);
			}
			if (mode == 1)
				button.setTextSize(18);
			else {
				if (mode == 2)
					button.setTextSize(25);
				else
					button.setTextSize(35);
			}

			text.setTextColor(Color.RED);
			text.setText("CONGRATULATIONS! YOU HAVE CLEAR LEVEL " + level
					+ " AND THREE NEW COUNTRIES WILL COME TO THIS SLOT MACHINE: " + country1
					+ ", " + country2 + " and " + country3 + ".");
			text.setTypeface(font);
			button.setTypeface(font);

			// Levels 1 to 12 each set three consecutive drawables. Level 1 uses img9 to img11, and
			// level n from 2 upward starts at img(3n+7), so level 2 starts at img13 and level 12
			// at img43. Any other level leaves the image backgrounds unchanged.
			switch (level) {
			case 1:
				im1.setBackgroundResource(R.drawable.img9);
				im2.setBackgroundResource(R.drawable.img10);
				im3.setBackgroundResource(R.drawable.img11);
				break;
			case 2:
				im1.setBackgroundResource(R.drawable.img13);
				im2.setBackgroundResource(R.drawable.img14);
				im3.setBackgroundResource(R.drawable.img15);
				break;
			case 3:
				im1.setBackgroundResource(R.drawable.img16);
				im2.setBackgroundResource(R.drawable.img17);
				im3.setBackgroundResource(R.drawable.img18);
				break;
			case 4:
				im1.setBackgroundResource(R.drawable.img19);
				im2.setBackgroundResource(R.drawable.img20);
				im3.setBackgroundResource(R.drawable.img21);
				break;
			case 5:
				im1.setBackgroundResource(R.drawable.img22);
				im2.setBackgroundResource(R.drawable.img23);
				im3.setBackgroundResource(R.drawable.img24);
				break;
			case 6:
				im1.setBackgroundResource(R.drawable.img25);
				im2.setBackgroundResource(R.drawable.img26);
				im3.setBackgroundResource(R.drawable.img27);
				break;
			case 7:
				im1.setBackgroundResource(R.drawable.img28);
				im2.setBackgroundResource(R.drawable.img29);
				im3.setBackgroundResource(R.drawable.img30);
				break;
			case 8:
				im1.setBackgroundResource(R.drawable.img31);
				im2.setBackgroundResource(R.drawable.img32);
				im3.setBackgroundResource(R.drawable.img33);
				break;
			case 9:
				im1.setBackgroundResource(R.drawable.img34);
				im2.setBackgroundResource(R.drawable.img35);
				im3.setBackgroundResource(R.drawable.img36);
				break;
			case 10:
				im1.setBackgroundResource(R.drawable.img37);
				im2.setBackgroundResource(R.drawable.img38);
				im3.setBackgroundResource(R.drawable.img39);
				break;
			case 11:
				im1.setBackgroundResource(R.drawable.img40);
				im2.setBackgroundResource(R.drawable.img41);
				im3.setBackgroundResource(R.drawable.img42);
				break;
			case 12:
				im1.setBackgroundResource(R.drawable.img43);
				im2.setBackgroundResource(R.drawable.img44);
				im3.setBackgroundResource(R.drawable.img45);
				break;
			}

		}

	}

	private double checkScreenSize(Activity context){
		Display display = context.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Pixels divided by densityDpi give inches per side, and the diagonal is their hypotenuse:
		// 720 and 1280 px at 320 dpi give 2.25 and 4.0, so sqrt(21.0625) is about 4.59. densityDpi
		// is a density bucket, not the exact physical density, so the result is approximate.
		double widthInches = (double) metrics.widthPixels / metrics.densityDpi;
		double heightInches = (double) metrics.heightPixels / metrics.densityDpi;
		double screenInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches );

		return screenInches;
	}

}
