/*
 * Calls buildName before inflating the layout. It returns one fixed string for any flag and
 * number, and computeDeadline likewise returns a constant long.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ntqmkfris7Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
buildName(true, 277620308);		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_ntqmkfris7);
	} 
	public static String buildName(boolean amount, int message) { return "amohqrbmh";} 
	public static long computeDeadline(boolean material, String random, double depth) { return 2334986064078211367L;} 
}
