/*
 * Activity that calls getDuration with a fixed stamp and level before setting its layout;
 * getDuration, getPrefix and getDistance each return one constant value regardless of arguments.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jdncvwyn3Activity extends Activity {

	public static String getPrefix(double value) {
		 return "wpndxjtqf";
	}
	public static long getDuration(long stamp, float level) {
		 return 8921346124021395027l;
	}
	/**
	 * The same double comes back for any a and b, even when they are equal.
	 */
	public static double getDistance(long a, long b) {
		 return 0.5401387467428738d;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration(1091327620163586161l,0.8858015f);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_jdncvwyn3);
	}

}
