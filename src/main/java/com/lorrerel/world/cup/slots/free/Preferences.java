/*
 * Loads the preference screen from a resource and wires its entries. The credits and about entries
 * each open a dialog from a builder prepared once in onCreate. The sounds and vibration checkboxes
 * get change listeners that accept every new value, so the checkbox stores it; WinScreen reads the
 * stored sounds value under the same key.
 */
package com.lorrerel.world.cup.slots.free;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.CompoundButton;

public class Preferences extends PreferenceActivity implements CompoundButton.OnCheckedChangeListener {

	CheckBoxPreference soundsCheckbox;
	CheckBoxPreference vibrationCheckbox;
	CheckBoxPreference checkbox3;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);       //Fixed portrait view
		addPreferencesFromResource(R.layout.preferences);

		//Dialog for preference credits 
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The builders are final so the anonymous click listeners can use them, and each click
		// creates and shows a fresh dialog from the same builder.
		builder.setTitle("CREDITS")
		.setMessage("Thanks to www.artwork-partner.example because provide us with some of the graphics of our App.\n\nThank you very much to Sam Carter for the design of the application icon and collaboration.")
		.setNeutralButton("OK",null);

		//Dialog for preference about 
		final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
		builder2.setTitle("ABOUT")
		.setMessage("World Cup Slots FREE v.1.0.1 \nDeveloped by Example Studio. \nPlease, feel free sending us any question or suggestion to improve this App to our email contact@studio.example")
		.setNeutralButton("OK",null);

		// findPreference looks keys up in the loaded resource and returns null for a missing key,
		// so the call after it would then throw.
		Preference myPrefCredits = findPreference("credits");
		myPrefCredits.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				AlertDialog dialog = builder.create();
				dialog.show();
				// Returning true marks the click as handled.
				return true;
			}
		});

		Preference myPrefAbout = findPreference("about");
		myPrefAbout.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				AlertDialog dialog2 = builder2.create();
				dialog2.show();
				return true;
			}
		});

		//Listener preference checkboxsounds 
		soundsCheckbox = (CheckBoxPreference) findPreference("sounds");
		// Returning true lets the checkbox store the new value, while returning false would reject
		// the change.
		soundsCheckbox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				return true;
			}
		});

		//Listener preference vibration 
		vibrationCheckbox = (CheckBoxPreference) findPreference("vibration");
		vibrationCheckbox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				return true;
			}
		});

	}

	/**
	 * Required by CompoundButton.OnCheckedChangeListener; the body does nothing.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

}
