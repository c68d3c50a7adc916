/*
 * Activity that calls readLevel, discards the value, then sets its layout. The static helpers
 * return constants or do nothing.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iatjjv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLevel();
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_iatjjv3);
	}

	public static void applyMute(boolean primary) {

	}

	public static float readLevel() {
		return 0.2414158F;
	}

	/**
	 * Returns a fixed negative int on every call.
	 */
	public static int countPeers() {
		return -2127442014;
	}
}
