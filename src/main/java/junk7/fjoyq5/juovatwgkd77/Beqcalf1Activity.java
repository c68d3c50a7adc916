/*
 * Shows one fixed layout when the activity is created. onCreate calls only getLabel, before the
 * layout is set, and drops the returned string. Each static helper returns a fixed value whatever
 * its arguments.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Beqcalf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_beqcalf1);
	}

	/**
	 * Ignores base and delta and always returns the same negative long.
	 */
	public static long mixSeed(long base, double delta) {
		return -411152136049176615L;
	}

	public static long pickFlag(boolean upper, boolean lower) {
		return -1211164063722697582L;
	}

	/**
	 * Returns 0.8496336F for every tick, gain and base.
	 */
	public static float weightValue(int tick, float gain, int base) {
		return 0.8496336F;
	}

	public static String getLabel() {
		return "swhift";
	}

	public static float sampleRatio(long seed, double ratio) {
		return 0.072647154F;
	}

}
