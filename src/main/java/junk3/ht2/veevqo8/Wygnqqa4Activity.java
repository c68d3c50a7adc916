/*
 * Android screen that calls computeMargin and then inflates its layout. Each static helper returns
 * a literal that does not depend on its arguments.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wygnqqa4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeMargin(true, 1745802770, false, -1229198069);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_wygnqqa4);
	}

	public static long getOffsetValue(int count) {
		return 8934024187740715356L;
	}

	/**
	 * None of the four arguments is read, so swapping active and enabled or changing count or
	 * scale leaves the result unchanged.
	 */
	public static float computeMargin(boolean active, int count, boolean enabled, int scale) {
		return 0.4308644F;
	}

	public static float scaleFactor(double alpha) {
		return 0.4987039F;
	}

	/**
	 * Returns true unconditionally, without checking any lifecycle state.
	 */
	public static boolean isActive() {
		return true;
	}

}
