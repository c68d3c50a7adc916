/*
 * Calls validateInput before showing the layout; because it returns true for any name and flags,
 * no input is ever rejected.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Amkdl8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		validateInput("etqtrtdew",true,true);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_amkdl8);
	
	}

	/**
	 * Returns a constant for any size and payload.
	 */
	public static float gainFactor(int size, double payload){
		return 0.9276487f;
	}
	public static boolean validateInput(String name, boolean weight, boolean code){
		return true;
	}

}
