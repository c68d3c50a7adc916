/*
 * Sets the layout, then calls readGain, which returns a fixed double. shouldRetry always yields
 * true and readTimeout returns one constant long, so no helper depends on its arguments.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fengqn1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_fengqn1);
		readGain();	} 
	public static boolean shouldRetry(boolean size, double value, int threshold) { return true;} 
	public static long readTimeout() { return 4608731534929135447L;} 
	public static double readGain() { return 0.5745448222387679;} 
}
