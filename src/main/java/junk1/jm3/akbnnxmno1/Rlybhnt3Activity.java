/*
 * Screen that inflates its layout and then calls lookupColor, which returns one fixed float for
 * any string and whose result is dropped.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rlybhnt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_rlybhnt3);
		lookupColor("rrivotky");
	}

	public static float lookupColor(final String n) {
		return 0.31032234F;
	}
}
