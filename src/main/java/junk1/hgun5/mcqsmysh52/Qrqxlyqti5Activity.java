/*
 * Screen that calls hasMatch before inflating its layout; the boolean it returns is dropped. The
 * static helpers take no notice of their parameters: hasMatch is true for any input, countItems,
 * pickIndex and sumScore return fixed numbers, and logEvent does nothing.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qrqxlyqti5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasMatch(1151089042, 0.12988919F,
				0.9137022426867393, "optxlkvuu");

		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_qrqxlyqti5);
	}

	public static boolean hasMatch(final int size, final float weight, final double average, final String s) {
		return true;
	}

	public static int countItems(final float number, final long timeout) {
		return 443526785;
	}

	public static void logEvent(final String message, final String event) {
	}

	public static long pickIndex(final int size, final long length, final float random, final int priority) {
		return 966802804082224921L;
	}

	public static long sumScore(final int from, final int end, final float weight) {
		return 484813256151688201L;
	}
}
