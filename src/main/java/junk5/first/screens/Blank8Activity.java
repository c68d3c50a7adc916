/*
 * Displays one screen: onCreate evaluates flagFromValues before inflating the layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagFromValues(0.12264305F, false);
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_fqfhk8);
	}

	/**
	 * Returns true whatever number and flag are passed, so passing false in onCreate still yields
	 * true.
	 */
	public static boolean flagFromValues(float number, boolean flag) {
		return true;
	}

}
