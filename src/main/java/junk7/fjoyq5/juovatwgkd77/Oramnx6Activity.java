/*
 * Sets a fixed layout in onCreate and then calls resetState. Its body is empty, so creation only
 * inflates the layout.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oramnx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_oramnx6);
		resetState();
	}

	public static void resetState() {
	}

	/**
	 * Always reports false; nothing in the class changes it.
	 */
	public static boolean isEnabled() {
		return false;
	}

	/**
	 * Has an empty body, so value and strict are never read and a null value raises no error.
	 */
	public static void applyOption(String value, boolean strict) {
	}

}
