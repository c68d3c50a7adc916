/*
 * Displays one layout from onCreate; its three static helpers return fixed values without reading
 * their arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_bmgbbscgv7);
	}

	/**
	 * Returns -1528813518 for any flags and value.
	 */
	public static int intFromFlags(boolean first, boolean second, boolean third, int value) {
		return -1528813518;
	}

	/**
	 * Returns "snj" regardless of the text, including null.
	 */
	public static String labelFromText(String text) {
		return "snj";
	}

	public static boolean flagFromNumbers(long number, int value) {
		return true;
	}

}
