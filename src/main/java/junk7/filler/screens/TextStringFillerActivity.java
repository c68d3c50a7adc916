/*
 * Activity that calls a constant String helper on creation, then shows its fixed layout; the other
 * three helpers are not called here and also return constants.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class TextStringFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantString("wptqs", "nvemn", 0.15262209455783227);
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_pqwdf0);
		}

	public static double constantDouble(long max, float index, float factor, double total){
		return 0.49381882040975866;
	}
	/**
	 * Returns false for any combination of arguments, including a null String.
	 */
	public static boolean alwaysFalse(boolean count, long position, String total, float max){
		return false;
	}
	public static double otherConstantDouble(String index, double source, String total, float max){
		return 0.1522237767361112;
	}

	/**
	 * Null or empty Strings make no difference, since neither is read.
	 */
	public static String constantString(String size, String total, double source){
		return "hhdlmadfn";
	}

	}
