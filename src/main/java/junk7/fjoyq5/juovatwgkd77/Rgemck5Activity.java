/*
 * Calls selectTheme and drops the returned string before inflating its fixed layout in onCreate.
 * The other helpers either return constants or do nothing.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rgemck5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectTheme(394539231, 572155359);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_rgemck5);
	}

	/**
	 * Has an empty body, so none of ratio, muted, strict or slot has any effect.
	 */
	public static void updateGauge(float ratio, boolean muted, boolean strict, int slot) {
	}

	public static long readTimeout() {
		return -5971447268319752341L;
	}

	public static float gainLevel(int seed) {
		return 0.29973918F;
	}

	/**
	 * Always returns the same string for any mode and level.
	 */
	public static String selectTheme(int mode, int level) {
		return "subbwt";
	}

}
