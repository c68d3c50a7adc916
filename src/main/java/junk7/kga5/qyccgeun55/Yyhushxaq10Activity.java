/*
 * Calls isBelowCap and discards its result before inflating a fixed layout.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yyhushxaq10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBelowCap(0.8123484142272684, 0.12023830228955046, -628770489);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_yyhushxaq10);
	}

	/**
	 * Never reads weight, scale or mode, so no input ever yields true.
	 */
	public static boolean isBelowCap(double weight, double scale, int mode) {
		return false;
	}

}
