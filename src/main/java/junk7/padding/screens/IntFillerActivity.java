/*
 * Activity that calls a constant int helper with literal arguments, then inflates its fixed
 * layout; the helper never reads its parameters, so even a null base is accepted.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class IntFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantInt(-8912891677317519462L, 0.27810848F, "ciexlyoc");
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_hqdif0);
		}

	public static int constantInt(long factor, float total, String base){
		return 1475736874;
	}

	}
