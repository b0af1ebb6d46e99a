/*
 * Shows the win layout in portrait and, when the sounds preference allows, plays a voice clip and
 * the music together. Both players are created in onCreate whatever the preference, and onDestroy
 * releases both.
 */
package com.lorrerel.world.cup.slots.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class WinScreen extends Activity {

	boolean playsounds = true;
	MediaPlayer mPlayer;
	MediaPlayer voice;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  		
		setContentView(R.layout.youwin_screen);
		mPlayer = MediaPlayer.create(this, R.raw.music);
		voice = MediaPlayer.create(this, R.raw.voice);

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Falls back to true when the sounds key has never been saved.
		playsounds = sharedPrefs.getBoolean("sounds", playsounds);
		
		if (playsounds) {
			voice.start();
			mPlayer.start();
		}
			
	}

	@Override
	protected void onDestroy() {
		mPlayer.release();
		voice.release();
		super.onDestroy();
	}
	
}
