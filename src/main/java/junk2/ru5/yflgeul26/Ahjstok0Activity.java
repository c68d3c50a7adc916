/*
 * Activity that sets its layout and then calls isValid on a fixed string; isValid returns true for
 * any tag, including null, and the other helpers return constants or do nothing.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ahjstok0Activity extends Activity {

	/**
	 * Empty body, so neither flag nor level is recorded.
	 */
	public static void updateState(boolean flag, float level) {
	}
	public static boolean isValid(String tag) {
		 return true;
	}
	public static String getHost(int seed, double value, int count, long stamp) {
		 return "qunowbty";
	}
	public static String getTag(long stamp) {
		 return "uhuetlhbpi";
	}
	public static long getDeadline(String tag, boolean flag, float offset) {
		 return -2817580418065663892l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_ahjstok0);
		isValid("xstuy");
	}

}
