/*
 * Activity that, when created, runs the framework setup, calls computeRatio with fixed arguments,
 * then shows its own layout; each static helper here ignores its arguments and returns a constant.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gmcun3Activity extends Activity {

	public static double computeRatio(int seed, String label, boolean enabled, boolean flag) {
		 return 0.2427337814152628d;
	}
	public static void reset() {
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs first so the base Activity finishes its setup before the content view is set.
		super.onCreate(savedInstanceState);
		computeRatio(-1652805032,"uxeee",true,false);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_gmcun3);
	}

	public static double scaleFactor(boolean enabled, int seed, String label, boolean flag){
		 return 0.04847748212946501d;
	}
}
