/*
 * Calls resolveStamp and drops its result, then sets a fixed layout in onCreate. Each of the three
 * static helpers returns a constant that does not depend on its arguments.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hbyhiioet12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveStamp(6930435556449279203L, "tyogtsbfii");
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_hbyhiioet12);
	}

	/**
	 * Returns the same string for every base, slot and tail.
	 */
	public static String buildCode(double base, boolean slot, int tail) {
		return "sjpsjpyo";
	}

	/**
	 * Never reads tick or flag, so the returned negative long never changes.
	 */
	public static long resolveStamp(long tick, String flag) {
		return -300635191411741953L;
	}

	public static String makeLabel(boolean strict, long tail, float value, boolean slot) {
		return "kigukh";
	}

}
