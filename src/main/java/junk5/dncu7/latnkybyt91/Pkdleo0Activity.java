/*
 * Activity that passes a long to shiftTime, discards the result, then inflates its layout. Each of
 * the five static helpers returns a literal and reads no argument.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pkdleo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftTime(4820435616199410808L);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_pkdleo0);
	}

	public static long stampTime() {
		return 3017238572483106319L;
	}

	public static int pickIndex() {
		return 1192852979;
	}

	/**
	 * The input is not shifted: one fixed long comes back for any primary.
	 */
	public static long shiftTime(long primary) {
		return 1296799254228658437L;
	}

	public static double deriveScore(double primary, String label) {
		return 0.5851554530009389;
	}

	public static double estimateCost(boolean primary, String secondary, double label) {
		return 0.8355288451017066;
	}
}
