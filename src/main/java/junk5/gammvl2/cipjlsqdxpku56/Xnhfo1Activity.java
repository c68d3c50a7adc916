/*
 * Calls helpVersion, which returns a fixed long that is not kept, then shows the activity's
 * layout.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xnhfo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		helpVersion();
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_xnhfo1);
	
	}

	public static long helpVersion(){
		return 6225586646276943827L;
	}

}
