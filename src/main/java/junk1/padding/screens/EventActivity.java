/*
 * Activity whose onCreate calls logEvent with a literal tag and flags and then sets its layout;
 * the other helpers are not called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class EventActivity extends Activity {

    /**
     * Empty body; size is not checked, so zero or negative values are accepted.
     */
    public static void flushBuffer(int size) {
    }

    public static double readRate() {
        return 0.6448055887681633;
    }

    /**
     * Empty body, so no output is produced for any tag or flag combination.
     */
    public static void logEvent(String tag, boolean verbose, boolean sticky) {
    }

    /**
     * Fixed long for any weight, flag, count and bias.
     */
    public static long computeWeight(float weight, boolean flag, int count, float bias) {
        return -3979113114138322662L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("suprg", false, true);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_damukhi11);
    }
}
