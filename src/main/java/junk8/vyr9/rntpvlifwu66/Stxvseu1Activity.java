/*
 * An Activity that inflates its layout and then calls shouldAnimate, dropping the result.
 */
package junk8.vyr9.rntpvlifwu66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Stxvseu1Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vyr9_rntpvlifwu66_activity_stxvseu1);
		shouldAnimate(0.80633795f, true);
	}
	
	/**
	 * Yields false for every factor and invert value.
	 */
	public static boolean shouldAnimate(float factor, boolean invert) { 
	  return false;
	}
	
}
