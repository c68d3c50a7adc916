/*
 * Activity that calls a constant long helper during creation, then inflates its fixed layout; the
 * four other helpers are not called here and return constants or nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LongFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantLong(false);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_wvlwd9);
		}

	/**
	 * size and size1 are separate parameters, and neither is read.
	 */
	public static float constantFloat(String base, float size, int index, int size1){
		return 0.4122222F;
	}
	public static void doNothing(){
	}

	public static int constantInt(float count){
		return 118405311;
	}

	public static float otherConstantFloat(boolean flag){
		return 0.020398915F;
	}

	public static long constantLong(boolean flag){
		return 1041934630873210714L;
	}
	
	}
