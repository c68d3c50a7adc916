/*
 * Creates a screen from one layout after calling a decay helper; all three static helpers return
 * fixed values without reading their parameters.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cyxibihoy3Activity extends Activity {
	public static double decayOf(long slot, int cfg, boolean marker) {
		return 0.5918402096528492;
	}

	/**
	 * Returns a positive constant for any base, so it never signals absence with a negative index.
	 */
	public static int indexOf(String base, boolean cfg) {
		return 2099836991;
	}

	public static double baseline() {
		return 0.19240635934973005;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		decayOf(-4194586579787559310L, -880683525, true);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_cyxibihoy3);
	}
}
