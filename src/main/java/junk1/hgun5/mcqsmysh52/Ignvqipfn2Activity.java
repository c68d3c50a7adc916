/*
 * Screen that inflates its layout and then calls sampleDelay, dropping the returned long. Each
 * static helper ignores all of its parameters and returns a fixed value, so isReady yields false
 * and estimateRate the same double for any name or n.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ignvqipfn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_ignvqipfn2);
		sampleDelay(0.71089447F,
				"ufhcqyrs", 0.391617F, 0.8557819F);
	}

	public static long sampleDelay(final float seconds, final String name, final float average, final float standardDeviation) {
		return -2806194112446724570L;
	}

	public static float mixWeight(final double amount, final long distance, final int scale) {
		return 0.7327635F;
	}

	public static long checkFlag(final boolean enabled, final String name) {
		return -1226097576588581898L;
	}

	public static double estimateRate(final double n, final String name) {
		return 0.07812811489406035;
	}

	public static boolean isReady(final String name, final long delay, final int scale) {
		return false;
	}
}
