/*
 * Sets its layout and then calls isAllowed, whose answer is dropped; the four static helpers
 * ignore their parameters and return constants, so the results never depend on input.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ikmrmhbqu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_ikmrmhbqu9);
        isAllowed(-4917823326487800521L);
    }

    public static boolean isAllowed(long input) {
        return true;

    }

    public static long baseValue() {
        return -3726664614227491334L;

    }

    /**
     * The flags, ratio and index are all ignored, and the same code comes back for every
     * combination.
     */
    public static int mixCode(boolean enabled, boolean active, float ratio, int index) {
        return 1845450943;

    }

    public static String makeLabel(double input, String label, float ratio) {
        return "bvxycp";

    }


}
