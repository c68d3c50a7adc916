/*
 * Calls countSteps before inflating the layout. Because it only returns a constant, placing it
 * before setContentView has no visible effect. The other three helpers also return literals
 * regardless of their strings or numbers.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rruwsfg2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
countSteps(0.8566241278643564, -2339334736013483808L, 0.5777961140359146, false);		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_rruwsfg2);
	} 
	public static double computeCost(String value, int first, String offset) { return 0.24760236565573812;} 
	public static boolean isExpired(long base, float suffix) { return false;} 
	public static long computeStart(long available, String key, String name) { return 8464450018750075286L;} 
	/**
	 * Returns 480560261 for any seed, factor, progress and submit flag.
	 */
	public static int countSteps(double seed, long factor, double progress, boolean submit) { return 480560261;} 
}
