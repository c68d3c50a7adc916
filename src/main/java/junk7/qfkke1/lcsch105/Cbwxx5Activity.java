/*
 * Calls the empty initCache on creation, which sets up nothing, then sets the activity's fixed
 * layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cbwxx5Activity extends Activity {

	public static void initCache() {
	}

	/**
	 * Returns a constant regardless of its four arguments.
	 */
	public static double estimateRate(int count, double value, long stamp, String label) {
		return 0.594155045779308d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState3) {
		super.onCreate(savedInstanceState3);
		initCache();
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_cbwxx5);
	}
	
}
