/*
 * Activity that sets its layout and then calls applyScale, which has an empty body, so the scale
 * passed has no effect.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kqonrt7Activity extends Activity {

	public static void applyScale(float scale) {
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_kqonrt7);
		applyScale(0.46574295f);
	}

}
