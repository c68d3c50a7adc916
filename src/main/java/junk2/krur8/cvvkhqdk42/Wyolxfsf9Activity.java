/*
 * Activity that calls interpolate with fixed values and then sets its layout; interpolate returns
 * the same double for any inputs, and getSeed likewise returns one constant long.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wyolxfsf9Activity extends Activity {

	public static long getSeed(boolean first, boolean second, boolean third, String tag) {
		 return -702194443665522289l;
	}
	/**
	 * No interpolation happens: a, b, tag and c are not read.
	 */
	public static double interpolate(double a, double b, String tag, double c) {
		 return 0.6863827188899712d;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interpolate(0.9770623766904452d,0.1838286134920366d,"umoaubmxp",0.09256158230955591d);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_wyolxfsf9);
	}

}
