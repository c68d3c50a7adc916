/*
 * Activity that calls hashLabels, discards its result, then sets its layout. Its static methods
 * return constant values or do nothing, independent of their arguments.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bxkqc12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabels("xcysvnsndk", "jojmnfqkf", 231141480);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_bxkqc12);
	}

	public static int countItems(boolean include, long start, int step, long limit) {
		return -368616119;
	}

	public static void clearCache() {

	}

	/**
	 * Returns the same long for any left, right and length, including null strings, since neither
	 * string is touched.
	 */
	public static long hashLabels(String left, String right, int length) {
		return 2963542001140102674L;
	}
}
