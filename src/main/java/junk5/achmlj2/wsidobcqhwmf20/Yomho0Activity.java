/*
 * Activity that calls clampValue before setting its layout and discards its result. Each static
 * helper returns a constant.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yomho0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampValue(0.4971530121939157);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_yomho0);
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns the same double for any limit; no comparison against limit takes place.
	 */
	public static double clampValue(double limit) {
		return 0.5159979729017554;
	}

	public static double selectRate(boolean enabled) {
		return 0.22330048078897913;
	}
}
