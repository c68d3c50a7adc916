/*
 * Calls getOffset on creation and ignores the result, then sets the activity's fixed layout.
 */
package junk7.ogwks1.ydycnryx96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Siyawinc1Activity extends Activity {

	/**
	 * Returns a constant; factor and value are never read, so any input yields it.
	 */
	public static double scaleValue(int factor, double value) {
		return 0.8369950940453741d;
	}

	public static void clearBuffer(long size) {
	}

	public static double getOffset() {
		return 0.9522664160360157d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState1) {
		super.onCreate(savedInstanceState1);
		getOffset();
		setContentView(R.layout.junk7_ogwks1_ydycnryx96_activity_siyawinc1);
	}
	
}
