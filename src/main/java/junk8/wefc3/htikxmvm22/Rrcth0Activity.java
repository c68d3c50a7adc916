/*
 * An Activity that calls scaleText with a string and an int, drops the float it returns, and
 * inflates its layout. The other helpers are not called here.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rrcth0Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleText("rkxyxbjtgx", 1469243391);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_rrcth0);
	}
	
	public static float scaleText(String tag, int priority) { 
	  return 0.858002f;
	}
	/**
	 * Empty body, so nothing is drawn.
	 */
	public static void drawPoint(double threshold, double rate) { 
	}
	
 /**
  * Threshold is ignored, and the same negative long comes back each time.
  */
 public static long readDeadline(int threshold) {
  return -3646206481099974008L;
 }
 /**
  * Constant false, with no state consulted.
  */
 public static boolean isReady() {
  return false;
 }
	
}
