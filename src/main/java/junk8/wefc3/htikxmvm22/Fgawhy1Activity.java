/*
 * An Activity that calls buildKey with an int and a string before inflating its layout. Every
 * static helper returns a constant regardless of its parameters, except applyTheme, which does
 * nothing.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fgawhy1Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key built here is dropped, and buildKey returns the same string whatever is passed.
		buildKey(1347324594, "jpwux");
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_fgawhy1);
	}
	
	public static String buildKey(int value, String size) { 
	  return "utbrn";
	}
	public static boolean validateInput(String tag, float quality) { 
	  return false;
	}
	/**
	 * Empty body, so name and threshold are not read.
	 */
	public static void applyTheme(float name, String threshold) { 
	}
	public static int pickIndex(double weight, int value, String quality) { 
	  return 1870399607;
	}
	
 /**
  * Returns false for every combination of arguments.
  */
 public static boolean checkRange(float checksum, float threshold, int version, String weight) {
  return false;
 }
	
}
