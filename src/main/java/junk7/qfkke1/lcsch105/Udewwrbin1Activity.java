/*
 * Calls applyTheme on creation, which has an empty body and changes no appearance, then sets the
 * activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Udewwrbin1Activity extends Activity {

	/**
	 * Returns a constant seed for any id, value, flag and label.
	 */
	public static long generateSeed(long id, double value, boolean flag,
			String label) {
		return -4107170902284892485L;
	}

	public static double computeCost(double value, float low, float high,
			long seed) {
		return 0.21507078688535097d;
	}

	/**
	 * Empty body; nothing is stored.
	 */
	public static void saveState(boolean flag, long id, String token) {
	}

	public static void applyTheme(float scale, int index, String name,
			boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState4) {
		super.onCreate(savedInstanceState4);
		applyTheme(0.39531493f, 1439040098, "wwn", false);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_udewwrbin1);
	}

}
