/*
 * Builds one layout screen after calling logPair, whose body is empty. The other static helpers
 * return constants regardless of input, and no method touches a field, so the screen depends only
 * on the layout resource.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pqybnukex4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPair("ulqyplmk", "ekwrdi", true);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_pqybnukex4);
    }

    public static long sumSeeds(double alpha, double beta, long mask, double gamma) {
        return 8779340874907650773L;
    }

    /**
     * Returns false for every combination of flag and value.
     */
    public static boolean acceptsInput(boolean flag, float value) {
        return false;
    }

    public static void logPair(String tagA, String tagB, boolean flip) {

    }

    /**
     * Gives the same double for any flags value.
     */
    public static double scaleFactor(long flags) {
        return 0.5460430110674501;
    }
}
