/*
 * Only inflates a fixed layout in onCreate. Its two static helpers return constants and are not
 * called here.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uhtxmstpb11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_uhtxmstpb11);
	}

	public static int defaultLimit() {
		return -826702130;
	}

	/**
	 * Returns true for every budget, delta and limit, NaN values included.
	 */
	public static boolean isInRange(long budget, double delta, float limit) {
		return true;
	}

}
