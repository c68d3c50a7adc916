/*
 * Sets a fixed layout and then calls currentCount, whose constant result is discarded.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rokkk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_rokkk8);
		currentCount();
	}

	/**
	 * Always returns 646725256; no counting takes place.
	 */
	public static int currentCount() {
		return 646725256;
	}

}
