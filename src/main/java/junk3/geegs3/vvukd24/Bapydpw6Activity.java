/*
 * Android screen that, on creation, restores base Activity state, calls checkFlag, and then
 * inflates its own layout. Every static helper here returns a fixed value whatever its arguments
 * are, and onCreate calls only checkFlag.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bapydpw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// checkFlag reads none of its arguments and returns false, so this call changes no state
		// before the layout is set.
		checkFlag(true, 2051218164, -1799793185, "knd");
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_bapydpw6);
	}

	public static double scaleValue(String text, double scale, int count) {
		return 0.13815104445667337;
	}

	public static long calculateOffset(boolean active, long baseValue, int offset, double scale) {
		return 8408607383950125577L;
	}

	public static boolean checkFlag(boolean active, int count, int offset, String label) {
		return false;
	}

	public static long getOffsetValue( 
	int idx) {
		return 9093171790190391729L;
	}

	public static boolean isThresholdMet(double value, int count) {
		return false;
	}

}
