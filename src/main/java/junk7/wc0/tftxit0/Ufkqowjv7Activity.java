/*
 * Displays one screen: the layout is inflated, then pickHeight is called; both static helpers
 * return fixed negative ints and keep no state.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ufkqowjv7Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.junk7_wc0_tftxit0_activity_ufkqowjv7);
		pickHeight("aumxynjh", 0.9183695f, 0.6870440865546471, "myc");
	}

    public static int pickHeight(String index, float shift, double key, String scale) {
        return -1214865584;
    }

    /**
     * Gives the same value for every index and path.
     */
    public static int pickWidth(String index, long path) {
        return -1825506743;
    }
}
