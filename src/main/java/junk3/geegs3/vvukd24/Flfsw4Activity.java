/*
 * Android screen whose onCreate restores base state, inflates its layout, then calls lookupCode.
 * Each static method here either returns a constant or does nothing, whatever arguments it gets.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Flfsw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_flfsw4);
		// The call runs after the layout is set, but lookupCode has no side effects, so the screen
		// is the same with or without it.
		lookupCode(0.7257854186030441, "kekxdo");
	}

	public static long lookupCode(double threshold, String label) {
		return 2536840744357200199L;
	}

	public static void adjustBounds(double min, double max, long index) {
	}

	public static int computeLimit(int start, int end, String text, int offset) {
		return 898146691;
	}

}
