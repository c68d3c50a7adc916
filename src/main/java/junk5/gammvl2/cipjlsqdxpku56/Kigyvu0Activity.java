/*
 * Shows a fixed layout after calling scoreMessage, which returns the same double for any base,
 * label or limit, so its discarded result cannot vary.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kigyvu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		scoreMessage(0.07580283595089721,"ivkjgd",6316787414693898772L);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_kigyvu0);
	
	}

	public static double scoreMessage(double base, String label, long limit){
		return 0.923535862572925;
	}

}
