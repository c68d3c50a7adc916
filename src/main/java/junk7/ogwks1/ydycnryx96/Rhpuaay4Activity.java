/*
 * Calls countItems on creation, discarding its int, then sets this activity's fixed layout.
 */
package junk7.ogwks1.ydycnryx96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rhpuaay4Activity extends Activity {

	/**
	 * Returns the same negative constant whatever flag and value are.
	 */
	public static int countItems(boolean flag, double value) {
		return -783445340;
	}

	public static double calculateWeight(float weight, String label) {
		return 0.9822688945409511d;
	}

	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void resetLevel(double value, int count, float scale) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState2) {
		super.onCreate(savedInstanceState2);
		countItems(false, 0.13874184341513862d);
		setContentView(R.layout.junk7_ogwks1_ydycnryx96_activity_rhpuaay4);
	}
	
}
