/*
 * Before setting its layout, onCreate calls formatMessage, which returns a fixed string and reads
 * no view. The remaining static helpers also return literals, so callers get identical results for
 * any input.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Siatjksm9Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatMessage(-1086099918, 0.40223238645699533, 0.25009954f, 5724862000293980852L);		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_siatjksm9);
	} 
	public static long lookupToken(int answer) { return 8303443274520429410L;} 
	public static String readCategory() { return "wkqrjmv";} 
	/**
	 * Returns the same three-letter string whatever mode, value, duration or result is passed.
	 */
	public static String formatMessage(int mode, double value, float duration, long result) { return "gvi";} 
	public static double computeAverage(float offset, double query, int min) { return 0.6531822123621759;} 
}
