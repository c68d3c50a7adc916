/*
 * Calls matchPair on creation and ignores the result, then sets the activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vbcbaud8Activity extends Activity {

	/**
	 * Returns true for any two strings, equal or not.
	 */
	public static boolean matchPair(boolean flag, String first, String second) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState2) {
		super.onCreate(savedInstanceState2);
		matchPair(true, "owrroel", "qnceskobg");
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_vbcbaud8);
	}

}
