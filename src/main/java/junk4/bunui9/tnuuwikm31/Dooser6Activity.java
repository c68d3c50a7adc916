/*
 * Shows a fixed layout, then calls measureWidth, which returns one float for any title. isActive,
 * computeOpacity and resizeCanvas also ignore their inputs, returning constants or doing nothing.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dooser6Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_dooser6);
		measureWidth("uevc");	} 
	public static boolean isActive() { return false; } 
	public static float measureWidth(String title) { return 0.034057975f;} 
	/**
	 * Two methods share this line. computeOpacity returns a constant, and resizeCanvas has an
	 * empty body.
	 */
	public static float computeOpacity(boolean available, String density) { return 0.2142427f;} public static void resizeCanvas(int min, int status) {} 
}
