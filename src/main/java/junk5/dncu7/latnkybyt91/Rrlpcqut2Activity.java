/*
 * Activity that calls convertSpan in onCreate, discards its double, then sets its layout.
 * applyRate has an empty body, and the other helpers return fixed literals.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rrlpcqut2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertSpan(7919728500927451629L);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_rrlpcqut2);
	}

	public static double convertSpan(long primary) {
		return 0.2168980212787921;
	}

	public static void applyRate(float primary) {

	}

	public static float baseRate() {
		return 0.6548926F;
	}

	public static double weighRecord(float primary, int secondary, String label, String strength) {
		return 0.7495259861022021;
	}

	/**
	 * Returns the same string for all four combinations of the two flags.
	 */
	public static String tagFor(boolean primary, boolean secondary) {
		return "xwsyedq";
	}
}
