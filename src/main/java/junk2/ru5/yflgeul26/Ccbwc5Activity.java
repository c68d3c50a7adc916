/*
 * Activity that calls getSalt with a fixed double and then sets its layout; getSalt returns one
 * constant long for every input.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ccbwc5Activity extends Activity {

	public static long getSalt(double value) {
		 return 7371061352463951165l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSalt(0.21991741926889574d);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_ccbwc5);
	}

}
