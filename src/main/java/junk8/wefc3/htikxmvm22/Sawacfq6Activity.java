/*
 * An Activity that inflates its layout first and then calls estimateTotal, discarding the long it
 * returns.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sawacfq6Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_sawacfq6);
		estimateTotal(-1827949416, 0.4748739f);
	}
	
	/**
	 * Ignores all four arguments and returns a fixed negative long.
	 */
	public static long computeOffsetTime(long checksum, boolean valid, String key, int version) { 
	  return -9084387393909351552L;
	}
	/**
	 * Empty body, so no alarm is cancelled.
	 */
	public static void cancelAlarm(long code) { 
	}
	/**
	 * Offset and seed are not read, and one constant is returned.
	 */
	public static long estimateTotal(int offset, float seed) { 
	  return 198473581942819451L;
	}
	
}
