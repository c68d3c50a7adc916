/*
 * Android screen that calls measureRatio with a fixed label, flag and two ints before setting its
 * layout; each helper returns a constant.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MeasureRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("bxwwbeqvna", false, 665248163, 654413717);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_ebsenigm10);
    }

    /**
     * Same long for any strings and range, even when end precedes start.
     */
    public static long computeDuration(String first, String second, int start, int end) {
        return 4005415461978122675L;
    }

    public static float scaleValue(long value) {
        return 0.46713293F;
    }

    /**
     * No division, so a zero denominator is harmless.
     */
    public static double measureRatio(String label, boolean flag, int numerator, int denominator) {
        return 0.0016588542859137245;
    }

    public static String formatLabel(double ratio, int count, long stamp, float scale) {
        return "lee";
    }

}
