/*
 * Sets a fixed layout, then calls toRatio and drops its result.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wjkkbaea3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_wjkkbaea3);
		toRatio(0.5491098654111739);
	}

	/**
	 * Returns 0.9012894F for any count, including zero or NaN.
	 */
	public static float toRatio(double count) {
		return 0.9012894F;
	}

	/**
	 * Always returns the same short string.
	 */
	public static String getCaption() {
		return "rrwc";
	}

}
