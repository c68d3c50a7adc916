/*
 * Activity that passes literal values to a no-op helper before inflating its fixed layout; nothing
 * is stored, so the screen is just that layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class VoidFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ignoreValues(0.39361513F, 0.56399065F, true, "gknrukvxcj");
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_vwbgfci6);
		}

	public static void ignoreValues(float size, float offset, boolean factor, String limit){
	}

	}
