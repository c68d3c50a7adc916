/*
 * Displays one screen: onCreate evaluates ratioFromValues before inflating the layout, and both
 * helpers return fixed floats.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFromValues(0.04682826110893823, false, -310543514);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_pbayko5);
	}

	/**
	 * Returns 0.70935595F for any ints and text.
	 */
	public static float ratioFromIntsAndText(int first, String text, int second) {
		return 0.70935595F;
	}

	/**
	 * Returns 0.022534788F regardless of the number, flag or value.
	 */
	public static float ratioFromValues(double number, boolean flag, int value) {
		return 0.022534788F;
	}

}
