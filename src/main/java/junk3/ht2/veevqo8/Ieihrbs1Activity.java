/*
 * Android screen that calls updateState with fixed arguments and then inflates its layout.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ieihrbs1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		updateState(0.8893610863103217, "ekabg", 0.18042724490939777, true);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_ieihrbs1);
	}

	/**
	 * The body is empty, so nothing is written, and any argument, including a null name, is
	 * accepted.
	 */
	public static void updateState(double weight, String name, double factor, boolean enabled) {
	}

}
