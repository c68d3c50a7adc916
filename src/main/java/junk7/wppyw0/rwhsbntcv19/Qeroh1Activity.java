/*
 * Creates a screen from one layout after calling a static helper whose answer never depends on its
 * argument.
 */
package junk7.wppyw0.rwhsbntcv19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qeroh1Activity extends Activity {
	/**
	 * Returns the same negative int for any base, including zero or a negative value.
	 */
	public static int stepCount(long base) {
		return -2076724799;
	}

	public static float scale() {
		return 0.9464444f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stepCount(-7589196145651102447L);
		setContentView(R.layout.junk7_wppyw0_rwhsbntcv19_activity_qeroh1);
	}
}
