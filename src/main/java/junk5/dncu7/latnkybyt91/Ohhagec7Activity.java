/*
 * Activity that calls labelText before setting its layout and discards the returned string. The
 * other helpers return fixed values regardless of input.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ohhagec7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText();
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_ohhagec7);
	}

	public static float mixLevels(float primary, boolean secondary, float label, float width) {
		return 0.04847741F;
	}

	/**
	 * Returns false whichever boolean is passed.
	 */
	public static boolean isFlagged(boolean primary) {
		return false;
	}

	public static String labelText() {
		return "imvriwpxne";
	}
}
