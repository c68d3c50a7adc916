/*
 * An Activity that calls calculateOffset on creation before inflating its layout. Each static
 * helper returns a fixed value and reads no arguments or state.
 */
package junk8.vyr9.rntpvlifwu66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ecosy5Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is discarded and the call has no side effects, so this line does not
		// change what setContentView shows.
		calculateOffset(8858487446313831210L, 0.1212025349980198);
		setContentView(R.layout.junk8_vyr9_rntpvlifwu66_activity_ecosy5);
	}
	
	public static int calculateOffset(long time, double factor) { 
	  return -1420659047;
	}
	/**
	 * Returns the same four-letter string for any size, quality or version.
	 */
	public static String buildLabel(float size, float quality, int version) { 
	  return "kbhg";
	}
	public static float computeRatio(long salt, float strength, float rate, double limit) { 
	  return 0.7099872f;
	}
	
 public static String readTitle() {
  return "wnev";
 }
	
}
