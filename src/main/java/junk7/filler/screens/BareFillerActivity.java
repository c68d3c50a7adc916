/*
 * Activity whose creation step only inflates a fixed layout resource; its static helpers return
 * constants whatever they are given.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class BareFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_jsffiw1);
		}

	public static float constantFloat(){
		return 0.79665816F;
	}
	/**
	 * Neither parameter is read, so every call yields the same text.
	 */
	public static String constantString(float value, boolean threshold){
		return "fmyu";
	}

	}
