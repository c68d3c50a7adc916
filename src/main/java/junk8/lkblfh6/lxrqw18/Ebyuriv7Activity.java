/*
 * Creates a screen from one layout after calling a curve helper; the five static helpers return
 * fixed values and none reads its arguments or keeps state.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ebyuriv7Activity extends Activity {
	public static double curveOf(float cfg) {
		return 0.3408152491997861;
	}

	/**
	 * Returns false for any input, even when the input equals the threshold.
	 */
	public static boolean isInRange(float input, long ctx, float threshold, boolean marker) {
		return false;
	}

	/**
	 * Returns the same int whatever base is, so it does not measure the string.
	 */
	public static int lengthOf(String base, int seed) {
		return 2030374696;
	}

	public static int codeOf(boolean marker, String base, String text) {
		return -1512145837;
	}

	public static int depthOf(long ctx) {
		return 23191555;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		curveOf(0.49575967f);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_ebyuriv7);
	}
}
