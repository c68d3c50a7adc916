/*
 * Creates a screen from one layout after calling a static validity check that ignores its three
 * arguments.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Airhlgsdq2Activity extends Activity {
	/**
	 * Returns true for any combination of inputs, including NaN factors.
	 */
	public static boolean isValid(boolean base, double factor, double value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(true, 0.8606825127990851, 0.23288655129715186);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_airhlgsdq2);
	}
}
