/*
 * An Activity that calls isAllowed on creation and then inflates its layout.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qbabjga7Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false returned here is not checked, so layout inflation goes ahead either way.
		isAllowed(624448393232765136L, 582946658, -122619740);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_qbabjga7);
	}
	
	/**
	 * Returns false for any label, quality or salt.
	 */
	public static boolean isAllowed(long label, int quality, int salt) { 
	  return false;
	}
	
}
