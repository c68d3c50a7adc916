/*
 * An Activity that calls the empty scheduleTask with a long before inflating its layout, so
 * creation amounts to plain layout inflation.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Idbhp5Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleTask(-6982194719572056905L);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_idbhp5);
	}
	
	/**
	 * No task is scheduled, because the body is empty.
	 */
	public static void scheduleTask(long active) { 
	}
	
}
