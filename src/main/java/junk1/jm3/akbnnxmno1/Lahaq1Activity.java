/*
 * Screen that calls pickVariant, ignoring its result, and then inflates its layout. pickVariant,
 * deriveSize and findWeight return fixed values no matter the flags, numbers or strings passed,
 * and applyScale leaves all state untouched.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lahaq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickVariant(false, 0.24350540016132627,
				"mvm", "qbwip");

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_lahaq1);
	}

	public static int pickVariant(final boolean state, final double no, final String s, final String to) {
		return 890307024;
	}

	public static void applyScale(final float scale) {
	}

	public static int deriveSize(final double amount, final float limit, final int priority, final int key) {
		return 1684238797;
	}

	public static float findWeight(final String from) {
		return 0.85226285F;
	}
}
