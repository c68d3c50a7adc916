/*
 * Calls formatTag and discards its string before setting a fixed layout. The other two helpers
 * also return constants.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yfooug0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(0.90767235F, 0.45821375F, 0.2867313476533855);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_yfooug0);
	}

	public static String formatTag(float ratio, float baseline, double scale) {
		return "strkk";
	}

	/**
	 * Returns the same float for every combination of muted, value, budget and limit.
	 */
	public static float weighScore(boolean muted, float value, long budget, long limit) {
		return 0.27254206F;
	}

	/**
	 * Always returns false.
	 */
	public static boolean isLocked() {
		return false;
	}

}
