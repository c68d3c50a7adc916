/*
 * Android screen that calls getStatusText in onCreate before setting its layout.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Spwhwy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getStatusText(true, 8534631809493659504L);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_spwhwy8);
	}

	/**
	 * Returns the same string for either value of enabled and for any seed, and this class does
	 * not show the text on screen.
	 */
	public static String getStatusText(boolean enabled, long seed) {
		return "odqoqipknu";
	}

}
