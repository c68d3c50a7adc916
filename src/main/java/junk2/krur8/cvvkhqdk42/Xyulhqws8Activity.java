/*
 * Activity that sets its layout and afterwards calls getAmount, which returns a constant float
 * that is not used.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xyulhqws8Activity extends Activity {

	public static float getAmount(boolean flag) {
		 return 0.14217663f;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_xyulhqws8);
		getAmount(false);
	}

}
