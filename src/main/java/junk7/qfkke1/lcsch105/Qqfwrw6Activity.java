/*
 * Sets the activity's fixed layout on creation, then calls readTemperature, which returns a
 * constant that is discarded.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qqfwrw6Activity extends Activity {

	public static double readTemperature() {
		return 0.5737777357712315d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState1) {
		super.onCreate(savedInstanceState1);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_qqfwrw6);
		readTemperature();
	}

}
