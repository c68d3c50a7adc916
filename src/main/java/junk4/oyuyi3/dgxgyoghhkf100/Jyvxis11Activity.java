/*
 * Activity that calls buildLabelText before inflating its layout; buildLabelText and checkState
 * each return a fixed literal and read none of their arguments.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jyvxis11Activity extends Activity {

	public static String buildLabelText(boolean visible, long length) {
		String result = "bob";
		return result;
	}

	/**
	 * Yields false for every number and position.
	 */
	public static boolean checkState(int number, float position) {
		boolean result = false;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabelText(false, 8859014543542665826L);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_jyvxis11);
	}

}
