/*
 * Creates a screen from one layout after calling a helper that returns a fixed name; the static
 * helpers keep no state.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wxepummy6Activity extends Activity {
	/**
	 * Has an empty body, so nothing is saved.
	 */
	public static void saveEntry(String base, long slot) {
	}

	public static String defaultName() {
		return "uynsu";
	}

	/**
	 * Returns the same four-letter string for any seed, mask, text or bound.
	 */
	public static String buildLabel(int seed, int mask, String text, int bound) {
		return "tvui";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultName();
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_wxepummy6);
	}
}
