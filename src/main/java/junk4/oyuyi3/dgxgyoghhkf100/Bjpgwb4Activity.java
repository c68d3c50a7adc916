/*
 * Activity that inflates its layout and then calls computeHeight, which returns 0.70526016F
 * regardless of its four arguments, so the call has no effect on the activity.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bjpgwb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_bjpgwb4);
		computeHeight(0.8440778F, 262816718, 7965327954675456533L, 2059092924);
	}

	public static float computeHeight(float number, int priority, long length, int source) {
		float result = 0.70526016F;
		return result;
	}

}
