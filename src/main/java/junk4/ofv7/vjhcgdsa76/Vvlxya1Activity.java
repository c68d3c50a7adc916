/*
 * Activity that inflates its layout and then calls computeAlpha; the four static helpers keep no
 * fields and each returns one literal, so their results never vary between calls or inputs.
 */
package junk4.ofv7.vjhcgdsa76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vvlxya1Activity extends Activity {

	public static float computeBias(long mode, int total) {
		float result = 0.24551713F;
		return result;
	}

	/**
	 * Returns 0.42562300602945924 even when the priority is negative, as in the onCreate call.
	 */
	public static double computeAlpha(float score, int priority, double speed, double source) {
		double result = 0.42562300602945924;
		return result;
	}

	public static double readThreshold() {
		double result = 0.39986771283625944;
		return result;
	}

	public static long computeTicks(int size, int cursor, int length, double margin) {
		long result = -8474884600201343848L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ofv7_vjhcgdsa76_activity_vvlxya1);
		computeAlpha(0.9954969F, -1360488737, 0.628794617195466, 0.08320115234816583);
	}

}
