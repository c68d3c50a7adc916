/*
 * Calls formatValue before setting the layout. It returns a fixed string and touches no view. The
 * other helpers return literals or do nothing, so none depends on its arguments.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lfiho3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatValue(0.18708655403030217);		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_lfiho3);
	} 
	public static String readPrefix() { return "fwgf";} 
	public static int findOffset(double current, double success) { return -1078802837;} 
	public static void updateFlag(boolean priority) {} 
	public static String formatValue(double available) { return "wbco";} 
}
