/*
 * Creates a screen that shows one layout; none of its four static helpers is called during
 * creation and each returns a constant.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bpyou4Activity extends Activity {
	/**
	 * Returns the same double for any base, text and seed, with no null check needed because
	 * nothing is read.
	 */
	public static double scoreOf(String base, String text, int seed) {
		return 0.43341610029260835;
	}

	public static boolean isStable(double input, float level, long ctx) {
		return false;
	}

	/**
	 * Returns one negative int whether marker is true or false.
	 */
	public static int modeOf(boolean marker) {
		return -1317801401;
	}

	public static double threshold() {
		return 0.43275022866569957;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_bpyou4);
	}
}
