/*
 * Displays a single layout after onCreate calls buildLabel and drops its string. None of the five
 * static helpers reads its arguments or any shared state, so each call returns one constant and
 * call order has no effect.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dopaqw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.07778901F, 0.25635507732456175, 0.08536285F);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_dopaqw2);
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }

    public static double scaleValue(float weight, boolean flip, long mask) {
        return 0.8363284969597242;
    }

    public static double baseRate() {
        return 0.3941891427131865;
    }

    /**
     * Always yields the same four-letter string, so value, bias and delta have no effect.
     */
    public static String buildLabel(float value, double bias, float delta) {
        return "esrs";
    }
}
