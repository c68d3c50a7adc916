/*
 * Activity that checks isInRange in onCreate without keeping the answer, then sets its layout.
 * Both static helpers return constants.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Imkvaue9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(-287083354, 0.24523103F);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_imkvaue9);
	}

	/**
	 * Returns false for every min and max pair, including a min well below max.
	 */
	public static boolean isInRange(int min, float max) {
		return false;
	}

	public static float averageRatio(double left, double right) {
		return 0.8271357F;
	}
}
