/*
 * Activity that sets its layout, then calls startSync, whose body is empty. The other helpers
 * return fixed booleans or do nothing.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Quxvhx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_quxvhx4);
		startSync();
	}

	public static void logMessage(String primary, long secondary, String label) {

	}

	public static boolean isSupported(int target) {
		return false;
	}

	public static void startSync() {

	}

	/**
	 * Returns true for any index and name, including a null name, since name is never
	 * dereferenced.
	 */
	public static boolean matchesName(int index, String name) {
		return true;
	}
}
