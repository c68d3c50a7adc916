/*
 * Inflates one fixed layout on creation and then calls a static flag check. Both static helpers
 * return constants that ignore their arguments, so no state is read or changed.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Epxevfphx3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_epxevfphx3);
		isFeatureEnabled(965449634486398724L);
	} 
	public static boolean isFeatureEnabled(long offset) { return false; } 
	public static float computeRatio(long limit, String value, double balance, double mult) { return 0.6600747f;} 
}
