/*
 * Activity that inflates its layout and then calls applyPadding, which returns without using its
 * int argument, so the call changes no state.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aobwqcgm0Activity extends Activity {

	public static void applyPadding(int text) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_aobwqcgm0);
		applyPadding(-789431362);
	}

}
