/*
 * Inflates its layout, then calls computeStamp with literal arguments. Both static helpers return
 * fixed long values whatever their parameters, so results never vary between calls or activity
 * instances.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cvvoqmwif5Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_cvvoqmwif5);
computeStamp(1711352101, 0.12258056428561759, 0.7967685f, 0.27225423f);	} 
	public static long computeStamp(int batch, double limit, float priority, float suffix) { return -928211236164190129L;} 
	public static long readSequence(boolean duration) { return -1287483537707369727L;} 
}
