/*
 * Activity that calls checkReady before inflating its layout; checkReady returns true for any left
 * and amount, so the call changes neither state nor flow.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wigil5Activity extends Activity {

	public static boolean checkReady(int left, long amount) {
		boolean result = true;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady(848553821, 2426700051464674419L);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_wigil5);
	}

}
