/*
 * Activity whose onCreate calls scaleValue with literal arguments, discards the double, and then
 * sets its layout; isWithinRange and buildSummary are not called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class RangeActivity extends Activity {

    /**
     * True for every stamp and bound, even when low exceeds high or margin is negative.
     */
    public static boolean isWithinRange(long stamp, float low, double high, double margin) {
        return true;
    }

    /**
     * Returns one fixed double; none of value, count, factor or offset is read.
     */
    public static double scaleValue(double value, int count, float factor, int offset) {
        return 0.5760497376458646;
    }

    /**
     * Fixed string regardless of the numbers passed.
     */
    public static String buildSummary(double value, float a, float b, float c) {
        return "wbexcf";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9113795635555109,
                1740193960,
                0.23862171F,
                -363205454);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_vrojgltf8);
    }
}
