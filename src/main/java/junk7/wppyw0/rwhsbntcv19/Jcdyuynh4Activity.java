/*
 * Creates a screen that shows a single layout; the two static helpers take no input and each
 * return one fixed number.
 */
package junk7.wppyw0.rwhsbntcv19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jcdyuynh4Activity extends Activity {
	public static double ratio() {
		return 0.2692706247346701;
	}

	public static int offset() {
		return -29825020;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call here, and it runs before the layout is inflated.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wppyw0_rwhsbntcv19_activity_jcdyuynh4);
	}
}
