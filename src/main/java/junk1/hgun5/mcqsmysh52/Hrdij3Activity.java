/*
 * Screen that calls measureWidth before inflating its layout and discards its result; every helper
 * returns a fixed constant or, for resetLevel, does nothing, whatever the arguments.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hrdij3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWidth(0.0061059F, "rjlj");

		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_hrdij3);
	}

	public static float measureWidth(final float num, final String no) {
		return 0.5366096F;
	}

	public static float readOffset(final String key, final long offset, final int threshold) {
		return 0.010142267F;
	}

	public static void resetLevel(final float level) {
	}
}
