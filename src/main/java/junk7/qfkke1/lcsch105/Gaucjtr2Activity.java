/*
 * Calls isExpired on creation, discarding its result, then sets the activity's fixed layout; the
 * other static helpers each return a constant and read none of their arguments.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gaucjtr2Activity extends Activity {

	public static float adjustGain(float gain) {
		return 0.7440343f;
	}

	public static double sampleLevel(long stamp, float level, String label,
			long seed) {
		return 0.0740712235451988d;
	}

	public static int pickIndex(long seed, boolean flag) {
		return 1600660831;
	}

	public static double getRatio() {
		return 0.037719151457444755d;
	}

	/**
	 * Returns false for any limit and time.
	 */
	public static boolean isExpired(float limit, long time) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState5) {
		super.onCreate(savedInstanceState5);
		isExpired(0.17643398f, -5146831288023988376L);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_gaucjtr2);
	}

}
