/*
 * Sets this activity's fixed layout on creation, after a call to verifyToken whose result is
 * discarded.
 */
package junk7.ogwks1.ydycnryx96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Amrwvltn5Activity extends Activity {

	/**
	 * Returns false for every input; id, token and stamp are never read.
	 */
	public static boolean verifyToken(long id, String token, long stamp) {
		return false;
	}

	public static boolean checkReady(double value, int count) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState2) {
		super.onCreate(savedInstanceState2);
		verifyToken(4788512449064966587L, "jhuximjhua", -2776993514188195718L);
		setContentView(R.layout.junk7_ogwks1_ydycnryx96_activity_amrwvltn5);
	}
	
}
