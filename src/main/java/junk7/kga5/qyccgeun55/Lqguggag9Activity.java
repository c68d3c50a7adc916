/*
 * Only sets a fixed layout in onCreate. None of the four static helpers is called there, and each
 * returns a constant regardless of its arguments.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lqguggag9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_lqguggag9);
	}

	/**
	 * Returns 0.28608036F for any text and seed, null included.
	 */
	public static float scoreMatch(String text, String seed) {
		return 0.28608036F;
	}

	public static boolean hasPendingSync() {
		return false;
	}

	public static String formatAmount(double ratio) {
		return "hhxsalpqcp";
	}

	/**
	 * Never reads ratio, and the returned value is negative for every input.
	 */
	public static long toMillis(double ratio) {
		return -5441283142528081126L;
	}

}
