/*
 * Calls isDisabled on creation, discarding its result, then sets the activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yiqklpaup3Activity extends Activity {

	/**
	 * Always returns false; the class has no fields to consult.
	 */
	public static boolean isDisabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState3) {
		super.onCreate(savedInstanceState3);
		isDisabled();
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_yiqklpaup3);
	}

}
