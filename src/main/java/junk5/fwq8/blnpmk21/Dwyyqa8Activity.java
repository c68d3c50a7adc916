/*
 * Creates the activity, calls resolveIndex and drops its result, then shows a fixed layout; no
 * state is shared between the methods.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dwyyqa8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		resolveIndex(-1177493195);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_dwyyqa8);
	
	}

	/**
	 * Each static method here returns a constant that does not depend on its arguments.
	 */
	public static double scaleValue(String input, int flags, int scale){
		return 0.2127192527750572;
	}
	public static long mixSeed(long input){
		return 4208221030927154549L;
	}
	public static int resolveIndex(int input){
		return 205170554;
	}

}
