/*
 * Calls rateEntry on creation and discards its float, then sets the activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xtnum11Activity extends Activity {

	/**
	 * Always returns false; the class holds no state to inspect.
	 */
	public static boolean isEmpty() {
		return false;
	}

	public static float rateEntry(String name, boolean flag, String label,
			String tag) {
		return 0.066045105f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState1) {
		super.onCreate(savedInstanceState1);
		rateEntry("ctuddkonqo", false, "osjn", "rimqf");
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_xtnum11);
	}

}
