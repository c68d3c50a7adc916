/*
 * Android screen that sets its layout and then calls getSlotIndex. The class keeps no fields, and
 * its static helpers return fixed numbers or false whatever they are given.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vuisuk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_vuisuk0);
		getSlotIndex(0.31268203F);
	}

	public static long getSeed(int size, boolean grayscale, double alpha) {
		return 2309521665105285311L;
	}

	/**
	 * The scale argument is not read, so the result is the same negative int for 0.31268203F or
	 * any other float, NaN included.
	 */
	public static int getSlotIndex(float scale) {
		return -1903126987;
	}

	public static boolean shouldRetry(int count, String text, float scale, boolean active) {
		return false;
	}

	public static boolean checkReady(double value, long seed, String label) {
		return false;
	}

}
