/*
 * Activity that only inflates its fixed layout on creation; its five static helpers each return a
 * constant, and onCreate calls none of them.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class PlainFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_fffamfnu6);
		}

	public static String constantString(){
		return "bwgfo";
	}

	/**
	 * Returns false for any input, including NaN or infinite floats.
	 */
	public static boolean alwaysFalse(float factor, float max, long total){
		return false;
	}
	public static long constantLong(boolean flag, long factor, long total){
		return 524547543558810174L;
	}
	public static double constantDouble(int factor){
		return 0.44010707088969125;
	}
	public static float constantFloat(){
		return 0.81463313F;
	}

	}
