/*
 * Android screen that calls applyPadding and then inflates its layout. The padding call runs
 * before any view exists, and since applyPadding is empty it affects no view. The other helpers
 * return constants or do nothing.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pdrdcp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		applyPadding(0.8413111F, 0.661648776544032, "vbqyrmhhnb");
		setContentView(R.layout.junk3_ht2_veevqo8_activity_pdrdcp6);
	}

	public static float computeAlpha(long steps, boolean flip, int size) {
		return 0.22142261F;
	}

	public static void applyPadding(float padding, double alpha, String tag) {
	}

	public static void adjustScale(double setting, double alpha, boolean offset) {
	}

	public static int computeSteps(double factor, int index) {
		return 889835219;
	}

	public static boolean isValid(String tag, String label, double alpha, long seed) {
		// Returns true for every input, including null tag or label strings.
		return true;
	}

}
