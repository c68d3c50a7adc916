/*
 * Activity whose onCreate calls readRatio before inflating its layout; every static helper returns
 * a literal constant and ignores its parameters, so the result of each call is known ahead of
 * time.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dklxlcjr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_dklxlcjr5);
	}

	public static String buildTag(double offset, long duration, float priority) {
		String result = "pay";
		return result;
	}

	public static boolean checkFlag(boolean active) {
		boolean result = false;
		return result;
	}

	public static boolean checkLimit(int total, boolean valid, long from, long to) {
		boolean result = true;
		return result;
	}

	/**
	 * Always yields 0.7777312F.
	 */
	public static float readRatio() {
		float result = 0.7777312F;
		return result;
	}

}
