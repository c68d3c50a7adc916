/*
 * An Activity that only inflates its layout on creation, alongside static helpers that return
 * fixed constants without reading their arguments.
 */
package junk8.vyr9.rntpvlifwu66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Copvl2Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vyr9_rntpvlifwu66_activity_copvl2);
	}
	
	/**
	 * Both salt and invert are ignored, so every call yields the same long.
	 */
	public static long computeSeed(long salt, boolean invert) { 
	  return -2317979623758168733L;
	}
	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyOpacity(float level) { 
	}
	
 public static double scaleFactor() {
  return 0.04422028030891012;
 }
 public static boolean isDisabled() {
  return false;
 }
	
}
