/*
 * Activity that calls a constant float helper with literal arguments during creation, then
 * inflates its fixed layout. The other four helpers are not called here; each ignores its inputs
 * and returns a constant or nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FloatFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The returned float is the same for every argument.
			otherConstantFloat(79069912776125159L, 0.523363194902861, true, true);
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_rrpbac8);
		}

	public static void ignoreValues(long base, double value, double factor, double weight){
	}

	public static float constantFloat(float max, double label, boolean flag, double factor){
		return 0.41945827F;
	}

	public static float otherConstantFloat(long base, double threshold, boolean flag, boolean score){
		return 0.34736347F;
	}
	public static boolean alwaysFalse(){
		return false;
	}
	public static int constantInt(){
		return 1005134070;
	}

	}
