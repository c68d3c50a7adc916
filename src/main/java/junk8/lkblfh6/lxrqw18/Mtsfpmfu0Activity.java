/*
 * Creates a screen from one layout after calling a ratio helper; the three static helpers each
 * return one fixed value and read no parameters.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mtsfpmfu0Activity extends Activity {
	/**
	 * Returns true for any inputs.
	 */
	public static boolean isCompatible(String base, int seed, int mask) {
		return true;
	}

	public static double ratioFor(String base, String text) {
		return 0.7664502702557838;
	}

	/**
	 * Returns false for any inputs, so it disagrees with isCompatible on identical arguments.
	 */
	public static boolean isSupported(int seed, double input, String base) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor("wegoeklwg", "rrpur");
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_mtsfpmfu0);
	}
}
