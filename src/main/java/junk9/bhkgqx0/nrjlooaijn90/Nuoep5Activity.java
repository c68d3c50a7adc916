/*
 * Calls fetchLabel, which returns a fixed float that is discarded, then inflates the screen's
 * layout.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nuoep5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_nuoep5);
	}
	
	/**
	 * Empty body; both arguments have no effect.
	 */
	public static void selectState(boolean time, int max){}
	/**
	 * Returns a fixed long whatever weight and tag are.
	 */
	public static long readMarker(int weight, String tag){
		return 1245640938652020142L;
	}
	public static float fetchLabel(){
		return 0.5668869f;
	}
	public static int resolveToken(){
		return 1407068623;
	}
}
