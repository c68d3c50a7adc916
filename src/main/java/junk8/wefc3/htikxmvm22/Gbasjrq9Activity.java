/*
 * An Activity that only inflates its layout. Its three static helpers are not called from
 * onCreate, and each returns a fixed value.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gbasjrq9Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_gbasjrq9);
	}
	
	/**
	 * This check and matchesPattern below both return false regardless of input.
	 */
	public static boolean isWithinBounds(double weight, double active, float version, float rate) { 
	  return false;
	}
	public static boolean matchesPattern(String limit, String scale, float tag, int radius) { 
	  return false;
	}
	/**
	 * Ignores score, seed, size and rank and returns one float constant.
	 */
	public static float scoreEntry(long score, float seed, String size, int rank) { 
	  return 0.1828857f;
	}
	
}
