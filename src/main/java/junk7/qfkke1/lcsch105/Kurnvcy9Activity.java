/*
 * Calls checkAccess on creation and discards its result, then sets the activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kurnvcy9Activity extends Activity {

	public static void releaseLock(long id) {
	}

	/**
	 * Returns true for every id, token and flag; no argument is checked.
	 */
	public static boolean checkAccess(long id, String token, boolean flag) {
		return true;
	}

	public static int getPriority(boolean flag) {
		return -222733020;
	}

	@Override
	public void onCreate(Bundle savedInstanceState1) {
		super.onCreate(savedInstanceState1);
		checkAccess(1175133873809304054L, "ewktpa", true);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_kurnvcy9);
	}

}
