/*
 * Activity that calls pickIndex with fixed arguments and then sets its layout; pickIndex, like the
 * other static helpers, returns a constant regardless of input, and clearCache has an empty body.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qyqjierq6Activity extends Activity {

	public static boolean isEnabled() {
		 return false;
	}
	/**
	 * None of stamp, tag, other or flag affects the result.
	 */
	public static int pickIndex(long stamp, String tag, long other, boolean flag) {
		 return -1398835238;
	}
	public static void clearCache() {
	}
	public static long readSize(float size, long stamp, String tag, long other) {
		 return 587483846968926067l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(2526136240331094014l,"rmltk",-8382065701294265967l,true);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_qyqjierq6);
	}

}
