/*
 * Activity that calls defaultSeed before setting its layout and keeps no result; the three static
 * helpers hold no state and return constants.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jkfpvtx0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        defaultSeed();
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_jkfpvtx0);
    }

    public static float selectIntensity(boolean first, boolean second, String label, double value) {
        return 0.88623923F;
    }

    public static long defaultSeed() {
        return 7650854159954773713L;
    }

    /**
     * Returns the same weight for every label and every combination of the three flags.
     */
    public static float applyFilterWeight(String label, boolean first, boolean second, boolean third) {
        return 0.29900467F;
    }
}
