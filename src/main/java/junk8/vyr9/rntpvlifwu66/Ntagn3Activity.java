/*
 * An Activity whose onCreate calls computeDuration, discards its fixed long result, and then
 * inflates its layout.
 */
package junk8.vyr9.rntpvlifwu66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ntagn3Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(0.2089324f, false);
		setContentView(R.layout.junk8_vyr9_rntpvlifwu66_activity_ntagn3);
	}
	
	public static long computeDuration(float scale, boolean reverse) { 
	  return 8731084605938515259L;
	}
	/**
	 * The body is empty, so reverse, offset and scale have no effect.
	 */
	public static void adjustBounds(boolean reverse, int offset, int scale) { 
	}
	
}
