/*
 * Displays one layout from onCreate, while its four static helpers ignore their arguments and
 * either return a fixed value or do nothing.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate runs first, as Android requires before an activity sets its own
		// content.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_ojvylhwsf2);
	}

	public static int intFromTexts(String first, String second) {
		return 977541782;
	}

	/**
	 * The body is empty, so any combination of flags and value has no effect.
	 */
	public static void consumeFlags(boolean first, int value, boolean second, boolean third) {
	}

	/**
	 * Returns 1344423132 regardless of the four arguments.
	 */
	public static int intFromValues(int first, String text, long number, int second) {
		return 1344423132;
	}

	/**
	 * Returns 0.5368160938356719 regardless of the four arguments.
	 */
	public static double ratioFromValues(double first, String text, long number, double second) {
		return 0.5368160938356719;
	}

}
