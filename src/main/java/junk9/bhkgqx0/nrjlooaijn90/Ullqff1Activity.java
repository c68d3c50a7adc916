/*
 * Passes a fixed long to resolveToken, which ignores it and always returns true, then inflates the
 * screen's layout; the boolean result is discarded.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ullqff1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken(-4016485189332559244L);
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_ullqff1);
	}
	
	public static boolean resolveToken(long map){
		return true;
	}
	
}
