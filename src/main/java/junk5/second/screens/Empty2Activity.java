/*
 * Displays one screen: onCreate sets the layout, then evaluates constantInt, and each static
 * helper returns a fixed value or does nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_uhtvyvyxk2);
		// Runs after the layout is set and returns -544957699 every time.
		constantInt();
	}

	/**
	 * The body is empty, so no argument has any effect.
	 */
	public static void consumeValues(boolean flag, int value) {
	}

	public static int constantInt() {
		return -544957699;
	}

	/**
	 * Returns false for any flag and numbers.
	 */
	public static boolean flagFromValues(boolean flag, double first, long number, double second) {
		return false;
	}

	/**
	 * Returns -953858089 whatever the value and flags are.
	 */
	public static int intFromValues(int value, boolean first, boolean second) {
		return -953858089;
	}

	/**
	 * Returns "lisucbbc" regardless of the three numbers.
	 */
	public static String labelFromNumbers(float fraction, double first, double second) {
		return "lisucbbc";
	}

}
