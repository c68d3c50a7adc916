/*
 * Displays one screen: onCreate runs the base setup, sets the layout, and only then evaluates
 * ratioFromValues without keeping its result.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_tkdfa1);
		ratioFromValues(1157121557, "fpnsas", 409293110);
	}

	/**
	 * Returns 0.8291058625589734 for every input; none of the three parameters is read.
	 */
	public static double ratioFromValues(int first, String text, int second) {
		return 0.8291058625589734;
	}

}
