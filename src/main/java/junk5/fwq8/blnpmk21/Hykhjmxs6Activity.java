/*
 * Calls lookupCode once during creation and discards its result, then inflates the activity's
 * layout; all three static methods return fixed constants.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hykhjmxs6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		lookupCode(484421845,-5774717826706454709L,true,"pdsqtupr");
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_hykhjmxs6);
	
	}

	public static double measureRatio(String base, long threshold, String limit, long offset){
		return 0.8037650771700725;
	}
	/**
	 * Returns the same int for any threshold, tick, flag or seed, so the arguments passed in
	 * onCreate have no effect on it.
	 */
	public static int lookupCode(int threshold, long tick, boolean ratio, String seed){
		return 1658599995;
	}
	public static long nextTick(int score, boolean tick, boolean seed, long value){
		return -5866160731125575901L;
	}

}
