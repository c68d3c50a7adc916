/*
 * Calls computeDelay and discards its result before inflating a fixed layout.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xjgot4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(false, 0.9114863764961436);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_xjgot4);
	}

	/**
	 * Ignores strict and baseline, so the value is always the same negative long.
	 */
	public static long computeDelay(boolean strict, double baseline) {
		return -6978790319664981869L;
	}

}
