/*
 * Activity that calls getIdentifier with a fixed seed before setting its layout; getIdentifier
 * returns the same long for every seed, and applyOffset has an empty body.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hpltnbdqr4Activity extends Activity {

	public static void applyOffset(String tag, float offset, boolean active) {
	}
	public static long getIdentifier(int seed) {
		 return 3407736969594544586l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIdentifier(-1254422496);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_hpltnbdqr4);
	}

}
