/*
 * Activity that calls a constant-returning helper, then inflates its fixed layout; all three
 * helpers ignore their arguments and return fixed values.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FlagIntFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantInt(true);
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_dielo2);
		}

	/**
	 * Returns the same int whether threshold is true or false.
	 */
	public static int constantInt(boolean threshold){
		return 271493306;
	}
	public static long constantLong(float size, int limit, int index){
		return -4111686207783829482L;
	}
	public static String constantString(long count, long base){
		return "bjebkhy";
	}

	}
