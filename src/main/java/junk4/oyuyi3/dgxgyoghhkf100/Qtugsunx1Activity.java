/*
 * Activity that calls applyPrefix before inflating its layout; the static helpers hold no state,
 * with computeLevel and readSerial returning fixed literals.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qtugsunx1Activity extends Activity {

	public static double computeLevel(boolean flag, boolean ready, String tag, long left) {
		double result = 0.8266518161405478;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPrefix("tomx");
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_qtugsunx1);
	}

	/**
	 * Returns without using the width string, so a null value is accepted.
	 */
	public static void applyPrefix(String width) {
	}

	public static long readSerial() {
		long result = -7602575393901164905L;
		return result;
	}

}
