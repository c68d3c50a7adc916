/*
 * An Activity whose onCreate calls blendValue with a string, a long, a double and a flag, drops
 * the float it returns, and then inflates its layout.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hsgesuie2Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValue("yekvqks", -465505108624030123L, 0.8868388498943497, true);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_hsgesuie2);
	}
	
	/**
	 * Returns false for any offset, version or width.
	 */
	public static boolean hasCapacity(int offset, double version, double width) { 
	  return false;
	}
	public static float blendValue(String score, long radius, double width, boolean ready) { 
	  return 0.71972877f;
	}
	/**
	 * Reports true even for two different strings, since neither argument is compared.
	 */
	public static boolean isSameKey(String salt, String factor) { 
	  return true;
	}
	
 /**
  * readWeight and readRadius return fixed values with no stored state behind them.
  */
 public static float readWeight() {
  return 0.6165746f;
 }
 public static double readRadius() {
  return 0.06005770191033599;
 }
	
}
