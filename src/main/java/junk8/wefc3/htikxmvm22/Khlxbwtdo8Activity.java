/*
 * An Activity that calls computeChecksum before inflating its layout and discards the result.
 */
package junk8.wefc3.htikxmvm22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Khlxbwtdo8Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(-7108016754111920033L, "shuv", -1027991874);
		setContentView(R.layout.junk8_wefc3_htikxmvm22_activity_khlxbwtdo8);
	}
	
	/**
	 * Nothing is computed from value, quality or offset, and the method returns one constant.
	 */
	public static int computeChecksum(long value, String quality, int offset) { 
	  return 275857343;
	}
	
 /**
  * Returns a constant float unrelated to computeChecksum.
  */
 public static float readScale() {
  return 0.0063484907f;
 }
	
}
