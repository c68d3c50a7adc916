/*
 * Creates a screen from one layout after calling a state-update helper that has an empty body.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Drywb2Activity extends Activity {
	public static double offsetRatio(int seed) {
		return 0.7178445106895073;
	}

	/**
	 * Does nothing with its four arguments, so the call from onCreate changes no state.
	 */
	public static void updateState(boolean cfg, float level, int seed, boolean marker) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateState(false, 0.36980122f, 1528331430, true);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_drywb2);
	}
}
