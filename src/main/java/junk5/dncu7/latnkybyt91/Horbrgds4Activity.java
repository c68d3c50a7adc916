/*
 * Activity that calls adjustGain during onCreate, discards the float result, and then inflates its
 * layout.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Horbrgds4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(0.22829492826852427, true, 0.29216987F, false);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_horbrgds4);
	}

	/**
	 * Returns a fixed float whatever the four arguments are.
	 */
	public static float adjustGain(double primary, boolean secondary, float label, boolean strength) {
		return 0.080997825F;
	}
}
