/*
 * Android screen that calls computeAspect before inflating its layout.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vgmrt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeAspect(-1656914646, 635687978);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_vgmrt5);
	}

	/**
	 * No division by count takes place, so a count of zero causes no error, and the returned float
	 * is always the same.
	 */
	public static float computeAspect(int seed, int count) {
		return 0.16783607F;
	}

}
