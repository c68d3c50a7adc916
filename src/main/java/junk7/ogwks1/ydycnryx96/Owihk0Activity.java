/*
 * Calls buildCode on creation, ignoring the returned string, then sets the activity's fixed
 * layout.
 */
package junk7.ogwks1.ydycnryx96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Owihk0Activity extends Activity {

	public static String buildCode(float factor) {
		return "jvuo";
	}

	/**
	 * Returns true for every combination of time, rate, flag and amount; none of them is read.
	 */
	public static boolean isEnabled(long time, float rate, boolean flag,
			double amount) {
		return true;
	}

	public static double getScale() {
		return 0.7556122923498454d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState2) {
		super.onCreate(savedInstanceState2);
		buildCode(0.015217602F);
		setContentView(R.layout.junk7_ogwks1_ydycnryx96_activity_owihk0);
	}
	
}
