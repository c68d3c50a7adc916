/*
 * Creates a screen, sets its layout, then calls a configuration helper; the other helpers return
 * constants without reading arguments.
 */
package junk7.wppyw0.rwhsbntcv19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wfdnpi5Activity extends Activity {
	public static double sampleRate(boolean cfg, String base, double factor) {
		return 0.36577144649517235;
	}

	public static int retryLimit() {
		return 1839162617;
	}

	/**
	 * Has an empty body, so the call made after setContentView leaves the screen and all state
	 * unchanged.
	 */
	public static void applyConfig(float cfg, boolean flag, long offset) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wppyw0_rwhsbntcv19_activity_wfdnpi5);
		applyConfig(0.6657335f, false, 540767433903768660L);
	}
}
