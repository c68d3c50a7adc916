/*
 * An Activity that calls countItems in onCreate before setting its layout. The static helpers
 * share no state, and each one either returns a constant or does nothing.
 */
package junk8.vyr9.rntpvlifwu66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wbpvplbw4Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value of countItems is ignored, so the call runs before setContentView
		// without changing it.
		countItems();
		setContentView(R.layout.junk8_vyr9_rntpvlifwu66_activity_wbpvplbw4);
	}
	
	public static float measureSpacing(String label, float spacing, String note, float scale) { 
	  return 0.47391444f;
	}
	/**
	 * Empty body, so the four arguments are not read.
	 */
	public static void updateLayout(float scale, float strength, boolean invert, long salt) { 
	}
	/**
	 * Also empty, so rate, salt, invert and version have no effect.
	 */
	public static void refreshMetrics(float rate, int salt, boolean invert, int version) { 
	}
	
 public static int countItems() {
  return 1267706437;
 }
 public static double fetchRate() {
  return 0.2747083687495191;
 }
	
}
