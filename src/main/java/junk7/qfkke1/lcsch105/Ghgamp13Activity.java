/*
 * Calls logMessage on creation, which has an empty body and records nothing, then sets the
 * activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ghgamp13Activity extends Activity {

	public static void logMessage(String message) {
	}

	public static double weighValue(String name, double value, boolean flag) {
		return 0.5419229377216441d;
	}

	/**
	 * Returns one constant for any name, weight, index and scale, so all inputs share the same
	 * hash.
	 */
	public static int hashKey(String name, float weight, int index, float scale) {
		return -493341377;
	}

	public static float readScore(String name, int index, String label) {
		return 0.7328052f;
	}

	public static long findTimestamp(float weight, int index, String label,
			int count) {
		return -7801246737132768155L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState4) {
		super.onCreate(savedInstanceState4);
		logMessage("eojhek");
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_ghgamp13);
	}

}
