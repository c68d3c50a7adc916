/*
 * Android screen that calls getBaseTime during onCreate and then inflates its layout. Each static
 * method returns a fixed literal that depends on no input or state.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ktgxark1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getBaseTime();
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_ktgxark1);
	}

	public static float measureRatio(int start, int end, double threshold, int offset) {
		return 0.33236468F;
	}

	/**
	 * getBaseTime reads no clock and returns the same constant on every call.
	 */
	public static long getBaseTime() {
		return 4468246003864201755L;
	}

	public static String getLabel() {
		return "lfnvjiw";
	}

}
