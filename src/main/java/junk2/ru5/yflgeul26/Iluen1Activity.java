/*
 * Activity that calls getScore on a fixed tag before setting its layout; getScore and the other
 * three static helpers each ignore their parameters and return a constant.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iluen1Activity extends Activity {

	public static long getExpiry(int count, float level) {
		 return -435343632242791072l;
	}
	public static double getScore(String tag) {
		 return 0.3019314286956136d;
	}
	public static String getName(double a, double b, long stamp, long other) {
		 return "upq";
	}
	/**
	 * Returns the same double for every seed.
	 */
	public static double getFactor(int seed) {
		 return 0.03571096168595578d;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScore("iwqhek");
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_iluen1);
	}

}
