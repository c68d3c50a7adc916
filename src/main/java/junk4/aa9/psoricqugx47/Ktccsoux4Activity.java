/*
 * Inflates a fixed layout, then calls applyFlag, which returns false whether its argument is true
 * or false.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ktccsoux4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_ktccsoux4);
		applyFlag(false);	} 
	public static boolean applyFlag(boolean data) { return false;} 
}
