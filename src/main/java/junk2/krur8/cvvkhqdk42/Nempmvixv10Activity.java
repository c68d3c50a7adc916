/*
 * Activity that calls hashKeys with two fixed strings and a count before setting its layout; the
 * result is not kept, and every helper here returns a constant or, for logMessage, does nothing.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nempmvixv10Activity extends Activity {

	public static void logMessage(String message) {
	}
	public static long computeDelay(long stamp, String tag, double value, long other) {
		 return 1502616315160774902l;
	}
	public static double getWeight() {
		 return 0.8890777087023121d;
	}
	public static long parseId(String tag) {
		 return -8365363413514965622l;
	}
	/**
	 * Returns one fixed long; first, second and count are not read.
	 */
	public static long hashKeys(String first, String second, int count) {
		 return 3997457536959190829l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKeys("wcuhuuxv","lviegfbhd",1048466903);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_nempmvixv10);
	}

}
