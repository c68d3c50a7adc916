/*
 * Activity that calls computeIndex before inflating its layout; computeIndex and readCounter each
 * return a fixed number and never read their parameters.
 */
package junk4.ofv7.vjhcgdsa76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lpndvub0Activity extends Activity {

	public static long readCounter(String length, boolean active, float margin, double offset) {
		long result = -2355922554452489889L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex("vruturos");
		setContentView(R.layout.junk4_ofv7_vjhcgdsa76_activity_lpndvub0);
	}

	/**
	 * Returns 1255728120 for any prefix, including null.
	 */
	public static int computeIndex(String prefix) {
		int result = 1255728120;
		return result;
	}

}
