/*
 * Calls initDefaults, which does nothing, and then sets a fixed layout.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yfdcw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDefaults();
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_yfdcw2);
	}

	public static void initDefaults() {
	}

	/**
	 * Returns the same int for any id, null included, and for either strict value.
	 */
	public static int rankOf(String id, boolean strict) {
		return 1332239790;
	}

}
