/*
 * Activity that calls applyWeight before inflating its layout; applyWeight returns immediately
 * without reading its double, so the order of the two calls does not matter.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gmoftxqgf2Activity extends Activity {

	public static void applyWeight(double offset) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyWeight(0.455862310338766);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_gmoftxqgf2);
	}

}
