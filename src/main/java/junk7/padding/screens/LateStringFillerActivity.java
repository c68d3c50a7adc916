/*
 * Activity that inflates its fixed layout first and only afterwards calls a constant String
 * helper, whose result does not affect the screen.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LateStringFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_snyfqtc3);
			// Coming after setContentView changes nothing, because the helper touches no view.
			constantString(0.3300136345884599, "pqhchb", 0.303303F);
		}

	public static String constantString(double size, String score, float label){
		return "npeumu";
	}

	}
