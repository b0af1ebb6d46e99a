/*
 * Plays music over a portrait splash layout, then opens WorldCupSlots after six seconds or on the
 * first touch, whichever comes first. A background thread waits on its own monitor, and
 * onTouchEvent notifies that monitor to end the wait early. The thread then starts the next
 * activity and finishes this one.
 */
package com.lorrerel.world.cup.slots.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;

public class IntroScreen extends Activity {

	private Thread mSplashThread;
	MediaPlayer mPlayer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);       //Fixed portrait view
		final IntroScreen introScreen = this;
		setContentView(R.layout.intro_screen);

		mPlayer = MediaPlayer.create(this, R.raw.music);

		// The thread to wait for splash screen events
		mSplashThread = new Thread() {
			@Override
			public void run() {
				try {
					// Waiting on the thread's own monitor is what lets the notifyAll on
					// mSplashThread in onTouchEvent cut the 6000 ms timeout short.
					synchronized (this) {
						// Wait given period of time or exit on touch
						wait(6000);
					}
				} catch (InterruptedException ex) {
				}

				// Run next activity
				Intent intent = new Intent();
				intent.setClass(introScreen, WorldCupSlots.class);
				startActivity(intent);
				finish();
			}
		};

		mSplashThread.start();

		mPlayer.start();
	}

	@Override
	protected void onDestroy() {
		mPlayer.release();
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			synchronized (mSplashThread) {
				mSplashThread.notifyAll();
			}
		}
		return true;
	}
}
