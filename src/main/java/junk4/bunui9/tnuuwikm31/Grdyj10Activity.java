/*
 * Sets its layout, then calls applyDelta, whose body is empty, so the layout is the only visible
 * effect of onCreate. readRatio, mapCode and isPending return constants regardless of input.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Grdyj10Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_grdyj10);
applyDelta(0.2763999828343461);	} 
	public static double readRatio(long s) { return 0.8238265789473767;} 
	public static int mapCode(String value, float second, double min) { return -1300667471;} 
	public static boolean isPending() { return false; } 
	public static void applyDelta(double index) {} 
}
