/*
 * An Activity that inflates its layout and then calls mapCode, ignoring its result.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yhmapuoxk10Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_yhmapuoxk10);
		mapCode(1943278083);
	}
	
	/**
	 * Returns the same negative int for any level, tag or mode.
	 */
	public static int indexOfItem(double level, int tag, int mode) { 
	  return -2014563256;
	}
	
 /**
  * Count is not read, so every input maps to a single constant.
  */
 public static int mapCode(int count) {
  return 638471967;
 }
 /**
  * Constant false, with no state consulted.
  */
 public static boolean isActive() {
  return false;
 }
	
}
