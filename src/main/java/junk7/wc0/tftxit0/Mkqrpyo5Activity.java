/*
 * Displays one screen from its layout after calling nextSlot; both static helpers return fixed
 * values and hold no state.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mkqrpyo5Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		nextSlot(207310673);
		setContentView(R.layout.junk7_wc0_tftxit0_activity_mkqrpyo5);
	}

    public static int nextSlot(int base) {
        return 1065305238;
    }

    /**
     * Returns the same tag for any input, null included.
     */
    public static String tagFor(String index, boolean flag) {
        return "eqpf";
    }
}
