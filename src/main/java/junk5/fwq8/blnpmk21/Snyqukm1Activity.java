/*
 * Calls defaultLimit, whose constant result is not kept, and then shows the activity's layout.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Snyqukm1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		defaultLimit();
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_snyqukm1);
	
	}

	public static int defaultLimit(){
		return 1085833296;
	}
	/**
	 * Returns one float for every size and payload.
	 */
	public static float ratioFor(int size, double payload){
		return 0.7059554f;
	}

}
