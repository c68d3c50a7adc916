/*
 * Activity that calls computeRate before inflating its layout; the static helpers hold no fields,
 * ignore their arguments and either return a fixed literal or do nothing.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jkiilix6Activity extends Activity {

	/**
	 * Yields 0.5772767739378134 for any offset, state or name, so the values passed from onCreate
	 * do not change it.
	 */
	public static double computeRate(int offset, boolean state, String name) {
		double result = 0.5772767739378134;
		return result;
	}

	public static void applyDelay(long data, int position, double amount) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(516342251, true, "tlpwc");
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_jkiilix6);
	}

	public static double computeFactor(long mode) {
		double result = 0.15987223363893677;
		return result;
	}

	public static void applyTimeout(long source) {
	}

	public static String buildKey(String prefix) {
		String result = "jbast";
		return result;
	}

}
