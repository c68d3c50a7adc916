/*
 * Activity that sets its layout first and then calls announce, whose body is empty. The other
 * helpers return fixed numbers regardless of their arguments.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xvogccfq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_xvogccfq1);
		announce("gra");
	}

	public static float mixWeight(long primary, long secondary, String label) {
		return 0.021026254F;
	}

	public static void announce(String primary) {

	}

	/**
	 * Returns the same int for true and false.
	 */
	public static int pickCode(boolean primary) {
		return 271924002;
	}

	public static double estimateLoad(boolean primary, double secondary, boolean label) {
		return 0.08986446954437943;
	}
}
