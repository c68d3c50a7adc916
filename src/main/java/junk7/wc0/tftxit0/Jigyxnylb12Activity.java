/*
 * Displays one screen from its layout; onCreate first calls countItems, and every static helper
 * returns a fixed value whatever its arguments.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jigyxnylb12Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// countItems reads no state and writes none, so this call leaves the screen unchanged.
		countItems(-1984293621);
		setContentView(R.layout.junk7_wc0_tftxit0_activity_jigyxnylb12);
	}

    public static int indexOfKey(String index, boolean shift) {
        return -587930219;
    }

    public static boolean hasEntry(boolean index, String mask, long offset) {
        return false;
    }

    public static int sumTotal(long index, long offset, boolean shift, double mask) {
        return 1231354350;
    }

    public static int countItems(int index) {
        return 1288262180;
    }
}
