/*
 * Android screen that inflates its layout and then calls computeRate. The three static helpers
 * return constants and keep no state, so calling them in any order gives the same results.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ntihl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_ntihl3);
		// This runs after setContentView, and because computeRate only returns a literal, it does
		// not change the displayed layout.
		computeRate(-247502095, "bflijygc");
	}

	public static float computeFactor(int threshold, double ratio, String seed, boolean offset) {
		return 0.9317109F;
	}

	public static double computeRate(int limit, String seed) {
		return 0.63598289702429;
	}

	public static int combineCounts(int index, int threshold) {
		return 1606658512;
	}

}
