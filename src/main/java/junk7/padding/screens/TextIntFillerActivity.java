/*
 * Activity that calls a constant int helper with literal arguments during creation and then
 * inflates its fixed layout; the helper reads none of them.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class TextIntFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantInt("brmseo", "tkikyh", true, 0.1487714F);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_lnhcspxfu5);
		}

	public static int constantInt(String name, String total, boolean flag, float base){
		return -2068138713;
	}

	}
