/*
 * Activity that calls a no-argument helper returning a constant double, then inflates its fixed
 * layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SimpleDoubleFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantDouble();
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_wsvslsne2);
		}

	public static double constantDouble(){
		return 0.11878237543561487;
	}

	}
