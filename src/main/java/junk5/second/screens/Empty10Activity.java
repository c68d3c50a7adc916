/*
 * Displays one screen: onCreate evaluates flagFromFlag before inflating the layout, and every
 * static helper returns a fixed value.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagFromFlag(false);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_qvbhsu10);
	}

	/**
	 * Returns false for both inputs, so it does not echo its flag.
	 */
	public static boolean flagFromFlag(boolean flag) {
		return false;
	}

	/**
	 * Returns "gtrktdw" for any arguments.
	 */
	public static String labelFromValues(long number, double fraction, boolean flag) {
		return "gtrktdw";
	}

	/**
	 * Returns 8524023294308169924L on every call.
	 */
	public static long constantLong() {
		return 8524023294308169924L;
	}

	/**
	 * Returns "qkrskbl" regardless of the longs, fraction and flag.
	 */
	public static String labelFromNumbers(long first, long second, double fraction, boolean flag) {
		return "qkrskbl";
	}

}
