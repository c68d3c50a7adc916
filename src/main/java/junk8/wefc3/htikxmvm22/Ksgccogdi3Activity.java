/*
 * An Activity that calls the empty resetState before inflating its layout. None of its static
 * helpers reads its arguments or keeps state.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ksgccogdi3Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_ksgccogdi3);
	}
	
	/**
	 * logEvent and storeValue have empty bodies, so nothing is logged or stored.
	 */
	public static void logEvent(String count, double rate, boolean level) { 
	}
	public static void storeValue(String version, int length) { 
	}
	/**
	 * Returns the same four-letter string for any arguments.
	 */
	public static String formatTag(int quality, double offset, long radius) { 
	  return "xvca";
	}
	
 public static void resetState() {
  
 }
	
}
