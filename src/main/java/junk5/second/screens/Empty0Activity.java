/*
 * Displays one screen: onCreate evaluates ratioFromValues with fixed arguments, then inflates the
 * layout, and the other helpers return constants or do nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFromValues(-3804979910099921116L, "njsucai", "fmsjjqdnwl", 1826221819);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_deucp0);
	}

	/**
	 * Returns 142052854 for any arguments.
	 */
	public static int intFromValues(int first, int second, String text, long number) {
		return 142052854;
	}

	/**
	 * The body is empty, so any int, including zero or negative values, has no effect.
	 */
	public static void consumeInt(int value) {
	}

	/**
	 * Returns 0.895452620374941 regardless of its four arguments.
	 */
	public static double ratioFromNumbers(float first, double second, boolean flag, long number) {
		return 0.895452620374941;
	}

	/**
	 * Returns 0.94790477F however the long, texts and int are set.
	 */
	public static float ratioFromValues(long number, String first, String second, int value) {
		return 0.94790477F;
	}

}
