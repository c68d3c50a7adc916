/*
 * Screen that calls recordAction with a label, two flags and a key, then inflates its layout;
 * recordAction and flushBuffer both have empty bodies.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ejjousbcj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordAction("fnotehv", true, false, -1802021978);

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_ejjousbcj7);
	}

	public static void flushBuffer() {
	}

	public static void recordAction(final String s, final boolean state, final boolean enabled, final int key) {
	}
}
