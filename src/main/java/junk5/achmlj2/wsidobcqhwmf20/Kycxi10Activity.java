/*
 * Activity that sets its layout first and only then calls isEnabled, whose true result is dropped.
 * The remaining static helpers return fixed values.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kycxi10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_kycxi10);
		isEnabled(612145427);
	}

	public static long elapsedMillis() {
		return -1787687631642754360L;
	}

	public static double weightFor(String primary, long secondary) {
		return 0.8947886804775258;
	}

	/**
	 * Returns true for any target, including zero and negative values.
	 */
	public static boolean isEnabled(int target) {
		return true;
	}

	public static boolean isReady() {
		return true;
	}
}
