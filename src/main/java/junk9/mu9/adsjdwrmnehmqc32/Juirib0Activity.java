/*
 * Calls isExpired and ignores its answer, then sets the layout; each static helper returns a
 * constant, so the two boolean checks give fixed answers for any input.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Juirib0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-5885007092783465413L);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_juirib0);

    }

    public static boolean isExpired(long input) {
        return false;

    }

    /**
     * Reports true even for zero, negative or NaN input, since the argument is never read.
     */
    public static boolean isPositive(float input) {
        return true;

    }

    public static double ratioFor(boolean enabled, long input, double factor) {
        return 0.7051098816507124;

    }

    public static int countSteps(boolean enabled, float score, long input, float ratio) {
        return -424687261;

    }


}
