/*
 * Inflates a fixed layout, then calls pickIndex. All four static helpers return literal values and
 * read none of their parameters, so the results stay the same for any flags, numbers or strings
 * passed.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ficpb12Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_ficpb12);
 pickIndex(false, 0.357624f, false);	} 
	public static float computeFactor(long max, boolean value, boolean next, float material) { return 0.31855214f;} 
	public static double computeWeightRatio(boolean value, boolean size) { return 0.4812586193138554;} 
	/**
	 * Returns -809998043 for every combination of value, limit and capacity.
	 */
	public static int pickIndex(boolean value, float limit, boolean capacity) { return -809998043;} 
	public static float scaleBy(double count, long current, String value) { return 0.636541f;} 
}
