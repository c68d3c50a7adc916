/*
 * Calls validateInput before inflating its layout. That helper always returns true and touches no
 * view, so the order of the two steps does not matter. The other helpers return fixed values.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lgdhsso1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
validateInput("qgw", 0.40112042f, -1925798969, 0.058864355f);		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_lgdhsso1);
	} 
	public static double readBaseRate() { return 0.11522500868788454;} 
	public static boolean validateInput(String status, float duration, int threshold, float min) { return true;} 
	public static long computeExpiry(long rate, float target, String suffix) { return -4838308352608441501L;} 
}
