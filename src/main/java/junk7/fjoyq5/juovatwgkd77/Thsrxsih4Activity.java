/*
 * Calls computeRate and discards its result before setting a fixed layout in onCreate. isReady
 * always returns true.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Thsrxsih4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.5116489F, "yfxuq", 0.1610346570931307, false);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_thsrxsih4);
	}

	/**
	 * Never reads its arguments, so every call returns the same double, even when scale is null.
	 */
	public static double computeRate(float delta, String scale, double count, boolean limit) {
		return 0.9556936941219709;
	}

	public static boolean isReady() {
		return true;
	}

}
