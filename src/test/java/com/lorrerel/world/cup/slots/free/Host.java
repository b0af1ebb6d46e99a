package com.lorrerel.world.cup.slots.free;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;

/**
 * The host's part of a run: media decoders, the looper and the activities that the app asks for.
 */
final class Host {

	private Host() {
	}

	/**
	 * Stands for a device's decoders, so that MediaPlayer.create gives a player, and runs view
	 * animations as a device does, when a frame is drawn, rather than at once by moving the
	 * looper's clock on.
	 */
	static void prepare() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowView.setUseRealViewAnimations(true);
	}

	/** Runs the main looper until the app has asked for an activity, for at most ms of real time. */
	static Intent nextStarted(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		Intent intent = null;
		while (intent == null && System.currentTimeMillis() < end) {
			waitReal(20);
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertNotNull("no activity started", intent);
		return intent;
	}

	/** Launches the activity that an intent names and lets its posted work run. */
	static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/** The game screen as the app opens it, once its interstitial has loaded. */
	static ActivityController<WorldCupSlots> game() {
		prepare();
		ActivityController<WorldCupSlots> game = launch(WorldCupSlots.class,
				new Intent(RuntimeEnvironment.getApplication(), WorldCupSlots.class));
		opened.add(game.get());
		return game;
	}

	/**
	 * A game's java.util.Timer checks outlive its test. A credit of 1000 lies in no level window
	 * and below the win screen, so that they start no activity while a later test runs.
	 */
	static void quieten() {
		for (WorldCupSlots game : opened) {
			((TextView) game.findViewById(R.id.tv1)).setText("1000");
		}
		opened.clear();
	}

	private static final List<WorldCupSlots> opened = new ArrayList<>();

	/** Lets ms of the looper's clock pass: CountDownTimers, wheel scrolls and posted work. */
	static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main looper for ms of real time, while the game's java.util.Timer checks tick. */
	static void waitReal(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int number(Activity activity, int id) {
		return Integer.parseInt(text(activity, id));
	}

	static WheelView wheel(Activity activity, int id) {
		return (WheelView) activity.findViewById(id);
	}

	/** The bitmap that a wheel shows for its current item. */
	static Bitmap shown(WheelView wheel) {
		return ((BitmapDrawable) ((ImageView) wheel.getChildAt(0)).getDrawable()).getBitmap();
	}

	/** The drawable resource that a view's background was made from. */
	static int background(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The colour of the plain view that an activity shows as its content. */
	static int contentColour(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
	}

	/** The colour of a drawable's placeholder art. */
	static int colour(int drawable) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable)
				.getPixel(0, 0);
	}
}
