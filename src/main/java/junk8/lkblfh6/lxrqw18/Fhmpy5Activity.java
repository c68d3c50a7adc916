/*
 * Creates a screen from one layout after calling an eligibility check; the static helpers return
 * constants or do nothing.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fhmpy5Activity extends Activity {
	/**
	 * Returns false for every combination of its four inputs.
	 */
	public static boolean isEligible(float cfg, float input, String profile, float threshold) {
		return false;
	}

	/**
	 * Has an empty body, so nothing is notified.
	 */
	public static void notifyChange(int seed, int mask) {
	}

	public static float weightOf(boolean cfg) {
		return 0.29191858f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(0.12502176f, 0.69006747f, "idrrrwvgjp", 0.15240026f);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_fhmpy5);
	}
}
