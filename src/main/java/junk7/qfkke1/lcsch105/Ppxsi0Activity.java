/*
 * Calls formatName on creation and discards its string, then sets the activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ppxsi0Activity extends Activity {

	/**
	 * Returns a fixed string whatever flag and value are.
	 */
	public static String formatName(boolean flag, double value) {
		return "qtkoxc";
	}

	public static float getMargin() {
		return 0.17006004f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState2) {
		super.onCreate(savedInstanceState2);
		formatName(true, 0.5363672219923321d);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_ppxsi0);
	}

}
