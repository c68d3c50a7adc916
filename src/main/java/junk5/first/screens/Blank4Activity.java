/*
 * Displays one screen: onCreate sets the layout, then evaluates constantRatio; the other helpers
 * return fixed values or do nothing.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_omgjeou4);
		// Evaluated after the layout is set, and it returns 0.4833274F every time.
		constantRatio();
	}

	public static boolean constantFlag() {
		return false;
	}

	/**
	 * The body is empty, so a call has no effect.
	 */
	public static void doNothing() {
	}

	public static float constantRatio() {
		return 0.4833274F;
	}

	/**
	 * Returns true whatever strings or ints are passed.
	 */
	public static boolean flagFromValues(String first, String second, int firstValue, int secondValue) {
		return true;
	}

}
