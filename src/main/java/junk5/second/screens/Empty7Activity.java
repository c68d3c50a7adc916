/*
 * Displays one screen: onCreate evaluates constantInt before inflating the layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		constantInt();
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_ooqemeu7);
	}

	/**
	 * Returns -2030913253 on every call.
	 */
	public static int constantInt() {
		return -2030913253;
	}

	/**
	 * Returns 726405843 for any value and flags.
	 */
	public static int intFromValues(int value, boolean first, boolean second) {
		return 726405843;
	}

}
