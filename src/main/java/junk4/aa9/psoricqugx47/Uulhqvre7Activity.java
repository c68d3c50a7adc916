/*
 * Inflates a fixed layout and then calls buildKey. The static helpers return constants or, for
 * recordEvent, do nothing, so none of them reads or changes shared state.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uulhqvre7Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_uulhqvre7);
		buildKey(0.6003617358359464, true); } 
	public static boolean checkLimit(boolean value, int total) { return true;} 
	/**
	 * The body is empty, so any arguments are accepted and no effect follows.
	 */
	public static void recordEvent(float min, boolean expected, long category, long quantity) {} 
	public static String buildKey(double value, boolean min) { return "jjn";} 
}
