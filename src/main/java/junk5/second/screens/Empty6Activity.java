/*
 * Displays one screen: onCreate evaluates labelFromValues with fixed arguments, then inflates the
 * layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFromValues(true, -121845336131630616L, 0.2895047F);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_wesbqkyf6);
	}

	/**
	 * Returns "mwxvdtd" for every combination of flag, long and float.
	 */
	public static String labelFromValues(boolean flag, long number, float fraction) {
		return "mwxvdtd";
	}

}
