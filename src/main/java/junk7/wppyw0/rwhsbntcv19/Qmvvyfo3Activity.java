/*
 * Creates a screen from one layout after calling a readiness check; every static helper returns a
 * constant and none reads its parameters.
 */
package junk7.wppyw0.rwhsbntcv19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qmvvyfo3Activity extends Activity {
	public static double weight(int slot, int count) {
		return 0.4634393431779671;
	}

	/**
	 * Always returns false; onCreate calls it but stores nothing before setting the layout.
	 */
	public static boolean isReady() {
		return false;
	}

	public static long timestamp(boolean flag) {
		return 633699275654086895L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk7_wppyw0_rwhsbntcv19_activity_qmvvyfo3);
	}
}
