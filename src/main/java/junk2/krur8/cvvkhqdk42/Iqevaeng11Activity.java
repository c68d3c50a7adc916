/*
 * Activity whose onCreate only runs the base setup and inflates its layout; none of its five
 * static helpers is called here, and each returns a constant or, for notifyChange, does nothing.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iqevaeng11Activity extends Activity {

	/**
	 * Returns the same double for any a, b and count; no blending is computed.
	 */
	public static double blendValues(double a, double b, int count) {
		 return 0.37102543207091887d;
	}
	public static int sumCodes(long stamp, double value, long other) {
		 return 501137703;
	}
	public static void notifyChange(int code, long stamp, String tag, String label) {
	}
	public static long toTicks(double value) {
		 return -2011076162247913525l;
	}
	public static String formatLabel(long stamp) {
		 return "sqr";
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_iqevaeng11);
	}

}
