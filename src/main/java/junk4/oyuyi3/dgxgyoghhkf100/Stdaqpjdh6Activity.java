/*
 * Activity that calls computeCount before inflating its layout; the three static helpers share no
 * state and each returns a fixed literal that does not depend on any argument.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Stdaqpjdh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(true, 0.34961218F);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_stdaqpjdh6);
	}

	public static long computeToken(String prefix, long priority, boolean active, int offset) {
		long result = -7109193960466141999L;
		return result;
	}

	/**
	 * Yields 1476180643 whether active is true or false.
	 */
	public static int computeCount(boolean active, float duration) {
		int result = 1476180643;
		return result;
	}

	public static long readTimestamp() {
		long result = 7938849414212696727L;
		return result;
	}

}
