/*
 * Activity that sets its layout before calling isConnected, whose true result is discarded.
 * readSensor returns a fixed float.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dfkluue5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_dfkluue5);
		isConnected();
	}

	/**
	 * Returns the same float for every input; no device or sensor is read.
	 */
	public static float readSensor(int primary, boolean secondary, double label) {
		return 0.1356765F;
	}

	public static boolean isConnected() {
		return true;
	}
}
