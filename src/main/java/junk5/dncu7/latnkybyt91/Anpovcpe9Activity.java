/*
 * Activity that queries hasPending, discards the false it returns, and then inflates its layout.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Anpovcpe9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasPending();
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_anpovcpe9);
	}

	/**
	 * The body is empty, so nothing is recorded for any arguments.
	 */
	public static void logEntry(float primary, boolean secondary, String label) {

	}

	public static boolean hasPending() {
		return false;
	}
}
