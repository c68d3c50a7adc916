/*
 * Activity that calls getHandle with fixed arguments before setting its layout; getHandle ignores
 * size, tag, count and value and returns one constant long that is not kept.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bxewpcvox4Activity extends Activity {

	public static long getHandle(float size, String tag, int count, double value) {
		 return -1065618473245763867l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHandle(0.707351f,"wswgb",2115388807,0.5228614911722134d);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_bxewpcvox4);
	}

}
