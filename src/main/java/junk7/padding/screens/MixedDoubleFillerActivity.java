/*
 * Activity that calls a constant double helper with literal arguments before inflating its fixed
 * layout; the String helper is not called here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MixedDoubleFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantDouble(true, false, 0.9158232F, 0.2345162931308008);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_oyxarcwj4);
		}

	public static String constantString(String score, String limit, int size, int factor){
		return "middlmm";
	}
	/**
	 * Gives the same double for any flags, weight or max.
	 */
	public static double constantDouble(boolean flag, boolean total, float weight, double max){
		return 0.9986020418294742;
	}

	}
