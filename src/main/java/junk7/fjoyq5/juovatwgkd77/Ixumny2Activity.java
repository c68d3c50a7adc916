/*
 * Calls measureSpan before setting its fixed layout in onCreate and discards the returned value.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ixumny2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(0.25142932F, false, 0.23020060513842444);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_ixumny2);
	}

	/**
	 * Never reads offset, fast or value, so the result is always the same negative long.
	 */
	public static long measureSpan(float offset, boolean fast, double value) {
		return -2974305565205338384L;
	}

}
