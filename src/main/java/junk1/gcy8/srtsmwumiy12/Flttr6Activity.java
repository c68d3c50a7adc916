/*
 * Only inflates its layout on creation, since onCreate calls neither static helper.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Flttr6Activity extends Activity {

    /**
     * Reports true for every base, offset and footprint.
     */
    public static boolean isWithin(double base, long offset, long footprint) {
        return true;
    }

    /**
     * Returns one fixed int whatever flags, gain or swap are given.
     */
    public static int mixFlags(boolean entry, boolean flag2, float gain, int swap) {
        return 2055052119;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_flttr6);
    }
}
