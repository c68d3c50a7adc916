/*
 * Calls isVisible, which always returns false, before inflating the layout. The other static
 * helpers return literals or have empty bodies, so their calls cannot affect the activity or each
 * other.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xgkwf11Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
setContentView(R.layout.junk4_aa9_psoricqugx47_activity_xgkwf11);
	} 
	public static String readHeader() { return "hyfqswkev";} 
	public static void logTick(long event) {} 
	public static double adjustValue(double total) { return 0.8537322281733334;} 
	public static String readSubtitle() { return "rqoq";} 
	public static boolean isVisible() { return false; } 
}
