/*
 * Calls notifyUser on creation, whose empty body shows nothing, then sets the activity's fixed
 * layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qlptvjwwd4Activity extends Activity {

	/**
	 * Returns a constant for any index, label and flag.
	 */
	public static int selectMode(int index, String label, boolean flag) {
		return 366578840;
	}

	public static float measureSpeed(double value, boolean flag, boolean other) {
		return 0.9456787f;
	}

	public static void notifyUser(double value, String message) {
	}

	/**
	 * Returns false for any index, low and high.
	 */
	public static boolean isValid(int index, float low, float high) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState4) {
		super.onCreate(savedInstanceState4);
		notifyUser(0.7721704526503768d, "dhhjnkq");
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_qlptvjwwd4);
	}

}
