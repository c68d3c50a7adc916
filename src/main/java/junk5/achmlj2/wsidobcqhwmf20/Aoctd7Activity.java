/*
 * Activity whose onCreate runs one static helper before inflating its layout. Every static method
 * here either returns a fixed literal or has an empty body, whatever it is passed.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aoctd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureDouble returns the same constant for any arguments, and the result is discarded,
		// so this call leaves nothing for the layout set next.
		measureDouble(0.1224119770644102, 0.2155741403854725, true, "eultri");
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_aoctd7);
	}

	public static void reset() {

	}

	public static String formatLabel(String key, boolean verbose, int limit) {
		return "jsga";
	}

	public static double measureDouble(double x, double y, boolean swap, String group) {
		return 0.005057344129048902;
	}

	public static void applyValues(float a, int b, double c, String mode) {

	}
}
