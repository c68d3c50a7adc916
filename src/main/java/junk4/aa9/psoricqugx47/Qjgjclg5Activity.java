/*
 * Calls estimateRatio with literal values before setting the layout. Every static helper returns a
 * constant, so nothing computed here depends on its arguments or on the activity's state.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qjgjclg5Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
estimateRatio(2778149705689080737L, 0.16837101220185924, 0.31906385588033837);		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_qjgjclg5);
	} 
	public static double readLimit() { return 0.2977100955338621;} 
	public static String readTitle() { return "dnalpugi";} 
	/**
	 * Yields 0.99092406f for any current, ratio or baseline.
	 */
	public static float estimateRatio(long current, double ratio, double baseline) { return 0.99092406f;} 
	public static float measureOffset(double capacity) { return 0.32013983f;} 
}
