/*
 * Android screen that calls getWeightFactor and then inflates its layout.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qrnxoqp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWeightFactor(false);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_qrnxoqp0);
	}

	/**
	 * Returns the same float whether active is true or false.
	 */
	public static float getWeightFactor(boolean active) {
		return 0.06673771F;
	}

}
