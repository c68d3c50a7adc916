/*
 * Activity that calls getMultiplier with fixed arguments and then sets its layout; the helpers
 * share no state, each returning a constant whatever it is passed, while resetCounter has an empty
 * body.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iwkxngp7Activity extends Activity {

	public static double getMultiplier(boolean flag, int count, String tag, long stamp) {
		 return 0.4441351070358832d;
	}
	/**
	 * Returns true for any stamp, a and b, so callers cannot get false from it.
	 */
	public static boolean isOpen(long stamp, double a, double b) {
		 return true;
	}
	public static double getBias(int seed, String tag, boolean flag, float level) {
		 return 0.5296729192349829d;
	}
	public static void resetCounter(long stamp, double value, float level) {
	}
	public static long getTotal(long stamp, float level, String tag) {
		 return -1989542402563604222l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMultiplier(true,704706788,"jshvo",5284751672878450894l);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_iwkxngp7);
	}

}
