/*
 * Displays one screen by inflating its layout after the superclass setup; applyDelay has an empty
 * body and changes nothing.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hheso8Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.junk7_wc0_tftxit0_activity_hheso8);
	}

    public static void applyDelay(double value, boolean flag, double factor) {}
}
