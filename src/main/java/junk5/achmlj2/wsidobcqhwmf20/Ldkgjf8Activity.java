/*
 * Activity that inflates its layout and afterwards calls sumDuration, discarding the long it
 * returns. Both static helpers yield constants.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ldkgjf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_ldkgjf8);
		sumDuration(0.109692836864963, 0.5992701F, 0.96182764F);
	}

	/**
	 * Returns a fixed negative long; the three inputs are neither summed nor read.
	 */
	public static long sumDuration(double primary, float secondary, float label) {
		return -1082693006274633400L;
	}

	public static boolean validateInput(boolean primary, String secondary) {
		return true;
	}
}
