/*
 * Activity that calls a constant String helper during creation, then inflates its fixed layout;
 * the two boolean helpers and the float helper are not called here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class StringFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantString();
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_jlfstlh7);
		}

	/**
	 * Returns true even for null or empty labels, since neither String is read.
	 */
	public static boolean alwaysTrueForText(String label, String size){
		return true;
	}
	public static boolean alwaysTrueForNumbers(boolean flag, long total, int value, int factor){
		return true;
	}
	public static String constantString(){
		return "kvqog";
	}
	public static float constantFloat(double total, float count){
		return 0.17074203F;
	}

	}
