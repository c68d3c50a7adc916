/*
 * Screen that calls initDefaults, an empty method, and then inflates its layout. describeMode,
 * codeOf and normalizeValue each return a fixed constant, so null or empty strings and any numbers
 * give the same result.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uxtnu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDefaults();

		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_uxtnu1);
	}

	public static void initDefaults() {
	}

	public static String describeMode(final boolean state, final String from, final double number, final long oldSize) {
		return "kei";
	}

	public static int codeOf(final String no) {
		return -1732535380;
	}

	public static float normalizeValue(final double number) {
		return 0.98903406F;
	}
}
