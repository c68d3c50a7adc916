/*
 * Sets the content view first and then calls markDirty, which has an empty body. No flag is kept,
 * so hasChanges returns false even after markDirty runs, and saveDraft stores nothing.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rclsqamm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_rclsqamm3);
	
		markDirty(0.34814864f);
	
	}

	public static void saveDraft(long value){
	}
	public static double estimateFee(float name, boolean input){
		return 0.07473961211917057;
	}
	public static boolean hasChanges(){
		return false;
	}
	public static void markDirty(float payload){
	}

}
