/*
 * Activity whose onCreate calls checkExpired with a fixed long and then inflates its layout; the
 * static helpers keep no state and return constants independent of their parameters.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rwbhkor7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkExpired(236779012568041458L);
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_rwbhkor7);
	}

	public static int computeSize(int total, double speed, boolean selected, int data) {
		int result = 1774766021;
		return result;
	}

	/**
	 * Returns false no matter what created value is passed.
	 */
	public static boolean checkExpired(long created) {
		boolean result = false;
		return result;
	}

	public static long readStamp() {
		long result = 2327700065422861066L;
		return result;
	}

	public static void applyScale(double source) {
	}

}
