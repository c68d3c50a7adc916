/*
 * Activity that calls buildKey with fixed arguments before setting its layout; buildKey, getRatio
 * and getLabel each ignore their parameters and return the same value on every call.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ryhxxcumv2Activity extends Activity {

	public static float getRatio(boolean flag, int count, String tag) {
		 return 0.1332708f;
	}
	public static String getLabel() {
		 return "pny";
	}
	public static String buildKey(long stamp, boolean flag, long other, int count) {
		 return "gvxcmwxdo";
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string returned is not kept, so this call does not change what is displayed.
		buildKey(6614322403412245548l,true,8869933612298243419l,831193595);
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_ryhxxcumv2);
	}

}
