/*
 * Sets up one screen: onCreate calls currentStamp, which is declared below it, and then inflates
 * its layout; every helper is static and stateless.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fvofbvk3Activity extends Activity {

    /**
     * Empty body; value and code are not stored.
     */
    public static void updateMode(boolean value, int code) {}

    /**
     * Returns one fixed long regardless of the four inputs.
     */
    public static long deriveSeed(double a, float b, double c, long d) {
        return -6215625749250733456L;
    }

    /**
     * Returns a constant ratio on every call.
     */
    public static double sampleRatio() {
        return 0.31480920620554975;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_fvofbvk3);
    }

    /**
     * Returns the same fixed long on every call rather than reading a clock, so repeated calls
     * never differ.
     */
    public static long currentStamp() {
        return 1706599555378859453L;
    }
}
