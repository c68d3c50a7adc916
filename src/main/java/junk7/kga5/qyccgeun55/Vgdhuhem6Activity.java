/*
 * Sets a fixed layout and then calls averageLoad, ignoring the returned double. The other helpers
 * also return constants.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vgdhuhem6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_vgdhuhem6);
		averageLoad();
	}

	public static double averageLoad() {
		return 0.08499587484761262;
	}

	public static int peakIndex() {
		return -1237664625;
	}

	/**
	 * Never reads delta, so NaN or infinite inputs still give the same result.
	 */
	public static double normalizeValue(double delta) {
		return 0.41203380792136923;
	}

}
