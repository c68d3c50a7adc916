/*
 * Shows one layout, then calls describeItem and drops the result. The helpers share no fields and
 * each returns a single constant, so calling describeItem after setContentView rather than before
 * has no visible effect.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Odhwuuxpk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_odhwuuxpk10);
        describeItem("sdajhjmgch", true, 0.74994146233587);
    }

    public static int sizeOf(long flags) {
        return 259283074;
    }

    /**
     * Reports false for every mask and token triple, even when all three tokens are equal or null.
     */
    public static boolean matchesAll(long mask, String tokenA, String tokenB, String tokenC) {
        return false;
    }

    public static String describeItem(String tag, boolean skip, double bias) {
        return "ooq";
    }

    public static float offsetValue() {
        return 0.27838153F;
    }
}
