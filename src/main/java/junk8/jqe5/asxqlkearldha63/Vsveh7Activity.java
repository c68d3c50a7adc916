/*
 * Creates a screen from one layout after calling a priority helper; the five static helpers each
 * return one fixed value and read none of their parameters.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vsveh7Activity extends Activity {
	/**
	 * Returns false for every input.
	 */
	public static boolean isAllowed(double input, int slot, String label, float level) {
		return false;
	}

	public static int priorityOf(float cfg, boolean flag) {
		return 671905383;
	}

	/**
	 * Returns a fixed long rather than reading any clock, so repeated calls give equal values.
	 */
	public static long nowStamp() {
		return 4913681017578680741L;
	}

	public static double speedOf(float cfg) {
		return 0.3860088382475536;
	}

	/**
	 * Returns the same double for any base, marker and offset.
	 */
	public static double rangeOf(long base, boolean marker, long offset) {
		return 0.8641431328971189;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		priorityOf(0.12565953f, true);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_vsveh7);
	}
}
