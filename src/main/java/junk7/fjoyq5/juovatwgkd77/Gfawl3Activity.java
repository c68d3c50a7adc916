/*
 * Sets a fixed layout in onCreate and then calls formatEntry, whose constant string is discarded.
 * Both static helpers ignore their arguments.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gfawl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_gfawl3);
		formatEntry(0.5440986493326219, false, 74401620, "okllq");
	}

	/**
	 * Returns true for every label, null included, whatever strict is.
	 */
	public static boolean acceptLabel(String label, boolean strict) {
		return true;
	}

	/**
	 * Always returns the same string; base, slot, mode and token do not change it.
	 */
	public static String formatEntry(double base, boolean slot, int mode, String token) {
		return "grqrxjrm";
	}

}
