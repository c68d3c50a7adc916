/*
 * Sets a fixed layout in onCreate and afterwards calls computeWeight. Every static helper here
 * returns a literal regardless of input, so the activity keeps no state.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fosap0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_fosap0);
// The call touches no view and returns a constant, so running it after setContentView changes
// nothing on screen.
computeWeight(0.28541693611529095, 186653769, 608080802159392442L, "fqm");	} 
	public static boolean isReady() { return false; } 
	public static String buildLabel(int length, String prefix, boolean useUpper, boolean completed) { return "onnwgcrwqq";} 
	public static float computeWeight(double current, int factor, long max, String label) { return 0.5449286f;} 
}
