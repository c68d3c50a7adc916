/*
 * Activity that calls an empty flag helper before inflating its fixed layout; its double helper
 * ignores all four arguments and returns one constant.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FlagFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ignoreFlag(false);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_dabmepbnf10);
		}

	public static void ignoreFlag(boolean flag){
	}

	public static double constantDouble(double var, boolean flag, int size, long total){
		return 0.7869458053613496;
	}


	}
