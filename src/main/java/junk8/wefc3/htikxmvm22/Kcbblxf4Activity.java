/*
 * An Activity that calls lookupCode, ignores its fixed int result, and then inflates its layout.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kcbblxf4Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("owx", 1936497122556510981L);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_kcbblxf4);
	}
	
	/**
	 * Mode and radius do not affect the result, so every call returns the same int.
	 */
	public static int lookupCode(String mode, long radius) { 
	  return -1998267102;
	}
	
}
