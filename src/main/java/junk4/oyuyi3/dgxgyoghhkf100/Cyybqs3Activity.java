/*
 * Activity that calls computeDuration before inflating its layout; computeDuration returns a fixed
 * long for any offset, so moving the call changes nothing.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cyybqs3Activity extends Activity {

	public static long computeDuration(double offset) {
		long result = 7480137001822553932L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(0.7662131210367084);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_cyybqs3);
	}

}
