/*
 * Screen that calls isEnabled, dropping its result, before inflating its layout. isEnabled and
 * isNegligible are false for any input, countHits and buildKey return fixed numbers, and
 * adjustBias has an empty body, so no call here reads or changes state.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ucijjaeb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_ucijjaeb5);
	}

	public static int countHits(final boolean success, final float delta, final int margin, final boolean enabled) {
		return -1964189907;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static boolean isNegligible(final double score) {
		return false;
	}

	public static double buildKey(final String data, final String name, final float delta, final int square) {
		return 0.4180012971384225;
	}

	public static void adjustBias(final double corrections, final float parameters, final boolean enabled) {
	}
}
