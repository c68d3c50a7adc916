/*
 * Displays one screen: onCreate evaluates ratioFromLong on a fixed long before inflating the
 * layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFromLong(3080801842529012349L);
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_comqeec6);
	}

	/**
	 * Returns 0.7413061916806596 whatever the long argument is.
	 */
	public static double ratioFromLong(long number) {
		return 0.7413061916806596;
	}

}
