/*
 * Activity that scores three longs through spanScore, discards the result, and then inflates its
 * layout. All three static helpers return constants.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wixcabkah6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spanScore(2587588413638467452L, 6184610801347318221L, -7588193461248252249L);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_wixcabkah6);
	}

	public static double spanScore(long primary, long secondary, long label) {
		return 0.34433503106920005;
	}

	public static String codeLabel() {
		return "ckocip";
	}

	/**
	 * Returns a fixed double; the result does not depend on limit.
	 */
	public static double normalizeValue(double limit) {
		return 0.798906647575912;
	}
}
