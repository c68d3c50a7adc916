/*
 * Activity that passes four values to recordSample, whose body is empty, before setting its
 * layout. blendFactor returns a fixed float.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hduxsfnq11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-6319478694926333055L, 0.3350599793430077, -912076872, 5518579807130701164L);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_hduxsfnq11);
	}

	/**
	 * The three inputs are not blended; the same float is returned every time.
	 */
	public static float blendFactor(double primary, double secondary, float label) {
		return 0.2516861F;
	}

	public static void recordSample(long primary, double secondary, int label, long strength) {

	}
}
