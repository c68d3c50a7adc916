/*
 * Activity that only inflates its layout in onCreate; none of its static helpers is invoked there,
 * and each returns a fixed literal without reading its arguments.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xkrunpqo3Activity extends Activity {

	public static double computeWidth(String tag, float priority) {
		double result = 0.8302876420757678;
		return result;
	}

	/**
	 * Gives true for every combination of amount, text, total and amount2.
	 */
	public static boolean checkMatch(long amount, String text, int total, float amount2) {
		boolean result = true;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_xkrunpqo3);
	}

	public static String buildName(float amount, long type, int index) {
		String result = "mfxsdgjok";
		return result;
	}

	public static boolean checkRange(double position, double ratio) {
		boolean result = true;
		return result;
	}

}
