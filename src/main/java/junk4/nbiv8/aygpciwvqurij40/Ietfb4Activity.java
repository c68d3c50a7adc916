/*
 * Activity that inflates its layout and then calls isReady; the static helpers share no state and
 * each returns a fixed literal regardless of input.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ietfb4Activity extends Activity {

	public static long computeDelay(boolean flag, double total, int level, long duration) {
		long result = 6884137518450305813L;
		return result;
	}

	public static float computeWeight(boolean ready, int index) {
		float result = 0.0021984577F;
		return result;
	}

	/**
	 * Returns true on every call; onCreate invokes it after setContentView.
	 */
	public static boolean isReady() {
		boolean result = true;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_ietfb4);
		isReady();
	}
}
