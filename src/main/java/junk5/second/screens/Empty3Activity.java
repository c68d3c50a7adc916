/*
 * Displays one screen: onCreate evaluates constantInt before inflating the layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		constantInt();
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_dmslilvij3);
	}

	/**
	 * Returns -1141174189 on every call.
	 */
	public static int constantInt() {
		return -1141174189;
	}

	/**
	 * Returns 0.26745325F on every call.
	 */
	public static float constantRatio() {
		return 0.26745325F;
	}

}
