/*
 * On creation, calls measureDelay and discards its result, then sets the activity's fixed layout.
 */
package junk7.ogwks1.ydycnryx96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hpxveoqi2Activity extends Activity {

	/**
	 * Returns one constant double for any millis; the argument is never read, so no sign or range
	 * case arises.
	 */
	public static double measureDelay(long millis) {
		return 0.05069981818378144d;
	}

	public static void setThreshold(float threshold) {
	}

	public static double computeRatio(int index, double first, double second) {
		return 0.29590912984675855d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState2) {
		super.onCreate(savedInstanceState2);
		measureDelay(7310797306223902164L);
		setContentView(R.layout.junk7_ogwks1_ydycnryx96_activity_hpxveoqi2);
	}
	
}
