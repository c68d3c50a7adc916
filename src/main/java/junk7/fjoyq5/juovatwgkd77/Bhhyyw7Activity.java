/*
 * Calls verifyToken and drops its true result, then sets a fixed layout in onCreate.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bhhyyw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyToken("iglqmv", 8917135186132465437L, -425654096, 4279182171348901507L);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_bhhyyw7);
	}

	/**
	 * Accepts any arguments, including a null lead, and always returns true.
	 */
	public static boolean verifyToken(String lead, long tail, int count, long budget) {
		return true;
	}

}
