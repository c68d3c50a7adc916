/*
 * Calls recordSample on creation, whose empty body stores nothing, then sets the activity's fixed
 * layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wjkkuia10Activity extends Activity {

	public static double estimateCost(float scale, boolean flag, double value) {
		return 0.36946501254873976d;
	}

	/**
	 * Returns a constant long for any flag, label and value.
	 */
	public static long makeToken(boolean flag, String label, double value) {
		return 6053646837731140324L;
	}

	public static void recordSample(double first, double second, long stamp) {
	}

	/**
	 * Returns a fixed string whatever scale, index and value are.
	 */
	public static String describeMode(float scale, int index, double value) {
		return "henk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState4) {
		super.onCreate(savedInstanceState4);
		recordSample(0.41837496041715583d, 0.03733774760280184d, 1121533076455251209L);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_wjkkuia10);
	}

}
