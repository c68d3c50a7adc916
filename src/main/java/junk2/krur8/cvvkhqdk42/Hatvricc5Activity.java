/*
 * Activity that, on creation, calls getThreshold and then sets its layout; the four static helpers
 * keep no state, and each returns one fixed value whatever arguments it receives.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hatvricc5Activity extends Activity {

	public static long getTimestamp(boolean active) {
		 return 7311940376253982993l;
	}
	public static boolean checkFlags(float level, int count, long stamp, String tag) {
		 return true;
	}
	public static float getThreshold() {
		 return 0.5954584f;
	}
	public static int getCount(long stamp, boolean active) {
		 return 579695687;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned threshold is not stored, so this call leaves nothing behind for later
		// steps.
		getThreshold();
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_hatvricc5);
	}

}
