/*
 * Creates a screen, sets its layout, then calls a code-resolving helper; the static helpers return
 * constants or have empty bodies.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sbtlvst8Activity extends Activity {
	/**
	 * Returns the same short string for any input, including NaN or infinity.
	 */
	public static String formatValue(double input) {
		return "udo";
	}

	public static double limitValue() {
		return 0.8855258758230798;
	}

	public static int resolveCode(String base, boolean cfg, String label) {
		return 951248313;
	}

	/**
	 * Empty body, so no level is stored.
	 */
	public static void setLevel(float cfg, int seed) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_sbtlvst8);
		resolveCode("jgodje", true, "vxqgbdbqv");
	}
}
