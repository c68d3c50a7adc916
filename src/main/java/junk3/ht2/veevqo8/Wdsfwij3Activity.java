/*
 * Android screen that inflates its layout and then calls setThreshold. The other helpers return
 * constants, and onCreate calls none of them.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wdsfwij3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_wdsfwij3);
		setThreshold(0.2190132094272812);
	}

	public static double measureText(String text) {
		return 0.9719470974528259;
	}

	public static double computeDelta(long threshold, boolean enabled, boolean flip) {
		return 0.34285280041213295;
	}

	/**
	 * The body is empty and no threshold is stored, so countMatches and computeDelta return the
	 * same values before and after a call.
	 */
	public static void setThreshold(double factor) {
	}

	public static int countMatches(float threshold, long threshold2, String description, boolean enabled) {
		return -842315101;
	}

}
