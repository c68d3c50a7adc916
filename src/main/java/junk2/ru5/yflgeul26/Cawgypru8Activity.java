/*
 * Activity that calls getPriority with fixed arguments before setting its layout; getPriority
 * returns the same int for any level, flag, tag or count, and the result is not kept.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cawgypru8Activity extends Activity {

	public static int getPriority(float level, boolean flag, String tag, int count) {
		 return 1277272174;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority(0.44588107f,false,"huaonov",-1748685797);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_cawgypru8);
	}

}
