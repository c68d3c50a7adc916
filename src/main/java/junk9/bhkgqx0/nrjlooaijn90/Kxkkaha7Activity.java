/*
 * Calls the empty resolveToken before inflating the screen's layout; selectState also has an empty
 * body, so neither method changes any state.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kxkkaha7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken();
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_kxkkaha7);
	}
	
	public static void selectState(int cur){}
	public static void resolveToken(){}
}
