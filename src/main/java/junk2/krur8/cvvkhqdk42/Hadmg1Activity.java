/*
 * Activity that calls isReady, whose result is not used, and then shows its own layout; both
 * static helpers return constants regardless of their inputs.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hadmg1Activity extends Activity {

	public static boolean isReady() {
		 return true;
	}
	public static String describeState(float level, double ratio, boolean active, float scale) {
		 return "jvdpjty";
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_hadmg1);
	}

}
