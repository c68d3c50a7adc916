/*
 * Displays one screen: onCreate passes fixed arguments to consumeValues and then inflates the
 * layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		consumeValues("bcvnrmsq", -340765772, false);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_lrcligtdw4);
	}

	/**
	 * The body is empty, so neither the flag nor the text is read.
	 */
	public static void consumeFlagAndText(boolean flag, String text) {
	}

	/**
	 * The body is empty, so the call from onCreate has no effect.
	 */
	public static void consumeValues(String text, int value, boolean flag) {
	}

}
