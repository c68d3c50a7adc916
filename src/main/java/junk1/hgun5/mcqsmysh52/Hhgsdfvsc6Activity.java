/*
 * Screen that calls super.onCreate, inflates its layout, then runs a static helper; each static
 * method ignores its arguments and either does nothing or returns one fixed constant.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hhgsdfvsc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first so the Activity is initialized before setContentView
		// attaches the layout to its window.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_hhgsdfvsc6);
		applyTiming(0.94426596F,
				-1394345205259042323L, 0.5898317F);
	}

	public static void applyTiming(final float amt, final long millis, final float num) {
	}

	public static float scaleFactor(final float number, final String no, final float num2) {
		return 0.52465576F;
	}

	public static String buildLabel(final String s, final double num, final float no) {
		return "bnsvkmdhd";
	}

	public static double computeRatio(final int i) {
		return 0.3480566867842291;
	}
}
