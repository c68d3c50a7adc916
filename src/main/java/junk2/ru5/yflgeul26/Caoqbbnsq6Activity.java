/*
 * Activity that calls getStartTime and then sets its layout; getStartTime returns a fixed negative
 * long rather than reading a clock, and calcRatio returns a fixed double.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Caoqbbnsq6Activity extends Activity {

	public static double calcRatio(float a, int count, float b, String tag) {
		 return 0.21524193369409927d;
	}
	public static long getStartTime() {
		 return -1282534684596543030l;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartTime();
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_caoqbbnsq6);
	}

}
