/*
 * Displays one screen: onCreate evaluates ratioFromValues with fixed arguments, then inflates the
 * layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFromValues(7995159255164840327L, "fns", -1551483990, 0.56608045F);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_dfxxlx8);
	}

	/**
	 * Returns 0.4189776593390554 whatever the long, text, int and float are.
	 */
	public static double ratioFromValues(long number, String text, int value, float fraction) {
		return 0.4189776593390554;
	}

}
