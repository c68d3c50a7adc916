/*
 * Activity that calls countRetries with two longs and a flag, discards the int, then sets its
 * layout. All four static helpers return literals independent of their arguments.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Etcbnp10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries(-2027557259100334438L, false, 4114516074235237981L);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_etcbnp10);
	}

	public static double computeRatio(String primary, long secondary, boolean label) {
		return 0.9285682724018881;
	}

	public static int countRetries(long primary, boolean secondary, long label) {
		return -1604557274;
	}

	/**
	 * Returns one fixed long each time, so successive calls give the same seed.
	 */
	public static long nextSeed() {
		return 7474420258857081438L;
	}

	public static boolean isCompatible(int target, int strength) {
		return true;
	}
}
