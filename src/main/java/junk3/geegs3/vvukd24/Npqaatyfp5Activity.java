/*
 * Android screen whose onCreate calls computeWeight before inflating its layout.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Npqaatyfp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeWeight(0.030042137003661873, -4841615797878199837L, 255630974, 0.539732421334174);
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_npqaatyfp5);
	}

	/**
	 * No argument affects the result, so the same float comes back for any threshold, seed,
	 * threshold2 or ratio.
	 */
	public static float computeWeight(double threshold, long seed, int threshold2, double ratio) {
		return 0.6241542F;
	}

}
