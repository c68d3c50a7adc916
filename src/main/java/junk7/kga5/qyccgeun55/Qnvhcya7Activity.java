/*
 * Sets a fixed layout and then calls sendNotice, whose body is empty. Of the five static helpers,
 * three do nothing and two return fixed floats.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qnvhcya7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_qnvhcya7);
		sendNotice(0.9616936F, -1156942580, 0.6539484236219003, "npdigl");
	}

	/**
	 * Does nothing, so the literal arguments passed from onCreate have no effect.
	 */
	public static void sendNotice(float baseline, int mode, double scale, String flag) {
	}

	public static void drawMarker(double count, double weight, float base) {
	}

	public static void resetCounter() {
	}

	/**
	 * Returns 0.13212895F for any tick and tail. A zero tail causes no error, since no division
	 * takes place.
	 */
	public static float ratioOf(long tick, long tail) {
		return 0.13212895F;
	}

	public static float sampleWeight(long budget) {
		return 0.3237146F;
	}

}
