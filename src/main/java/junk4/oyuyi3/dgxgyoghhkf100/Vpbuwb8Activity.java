/*
 * Activity that calls applyRange before inflating its layout; applyRange does nothing with its two
 * longs, and the remaining static helpers each return a fixed literal without reading input.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vpbuwb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyRange(5943323577509322071L, 3004906521823987175L);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_vpbuwb8);
	}

	public static long readCode(boolean temp) {
		long result = -2820605347155123457L;
		return result;
	}

	/**
	 * Gives true for any height, text, size or limit, including a null text.
	 */
	public static boolean checkAccepted(float height, String text, long size, double limit) {
		boolean result = true;
		return result;
	}

	public static float computeTempo(long amount, boolean level) {
		float result = 0.8659441F;
		return result;
	}

	public static void applyRange(long limit, long level) {
	}

}
