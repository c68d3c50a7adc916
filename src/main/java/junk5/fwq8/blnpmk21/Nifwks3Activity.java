/*
 * Shows a fixed layout after calling checkAccess, which returns true for every argument
 * combination, including a null key.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nifwks3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		checkAccess("xtrib",true,false);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_nifwks3);
	
	}

	public static boolean checkAccess(String key, boolean input, boolean limit){
		return true;
	}

}
