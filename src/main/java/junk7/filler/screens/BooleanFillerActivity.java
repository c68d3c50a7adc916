/*
 * Activity that evaluates a constant-true check during creation, then inflates its fixed layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class BooleanFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// This runs before setContentView, but alwaysTrue only returns true, so its place in
			// onCreate does not change the screen.
			alwaysTrue(0.6095551993450867, true, 0.7982178650142616);
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_nlskk3);
		}

	public static boolean alwaysTrue(double value, boolean offset, double threshold){
		return true;
	}


	}
