/*
 * Displays one screen: onCreate evaluates labelFromValues before inflating the layout, and each
 * static helper returns a fixed value or does nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFromValues(true, "dyl");
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_mfxiht9);
	}

	/**
	 * Returns 0.7108907419134846 for any arguments.
	 */
	public static double ratioFromValues(String text, int value, float first, float second) {
		return 0.7108907419134846;
	}

	/**
	 * Returns "hndqalt" regardless of the flag and text.
	 */
	public static String labelFromValues(boolean flag, String text) {
		return "hndqalt";
	}

	/**
	 * Returns 184450184 for every long.
	 */
	public static int intFromLong(long number) {
		return 184450184;
	}

	/**
	 * The body is empty, so the fraction has no effect.
	 */
	public static void consumeFloat(float fraction) {
	}

	/**
	 * Always returns true.
	 */
	public static boolean constantFlag() {
		return true;
	}

}
