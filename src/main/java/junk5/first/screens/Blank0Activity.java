/*
 * Displays one screen: onCreate runs the base Activity setup, evaluates intFromValues, then
 * inflates the activity's layout resource.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intFromValues(0.8152754843913728, "gyti");
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_fcbromif0);
	}

	/**
	 * Returns 1147679406 whatever the arguments are; neither parameter is read, so a null text is
	 * accepted.
	 */
	public static int intFromValues(double number, String text) {
		return 1147679406;
	}

}
