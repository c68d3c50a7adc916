/*
 * Activity that calls computeInterval before inflating its layout; its four static helpers keep no
 * fields and return literals, so results are identical on every call.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sxsqg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeInterval(0.81279576F, -515308143, false, 0.7293720043754831);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_sxsqg10);
	}

	public static float readMass() {
		float result = 0.24611115F;
		return result;
	}

	public static float computeDensity(String width, long data) {
		float result = 0.8848861F;
		return result;
	}

	public static String buildSummary(String width) {
		String result = "lwmqtu";
		return result;
	}

	/**
	 * Returns 5552602522387049117L; the negative amount and false width passed from onCreate do
	 * not alter it.
	 */
	public static long computeInterval(float delay, int amount, boolean width, double amount2) {
		long result = 5552602522387049117L;
		return result;
	}

}
