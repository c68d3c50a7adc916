/*
 * Android screen that calls averageWeight with fixed totals before setting its layout; each static
 * helper returns a fixed string, long, float or false without reading its arguments.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class AverageWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight(-2078552081313731501L, 8099077130992884419L, true);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_xearbq7);
    }

    public static String makeCaption(double ratio, int index, long stamp) {
        return "fgnl";
    }

    public static String makeSubtitle(boolean compact, double width, double height, float scale) {
        return "qjgardbnuo";
    }

    public static long fetchCounter() {
        return 6402294482900945938L;
    }

    /**
     * No division by count is done, so a zero count still yields the same float, rounded or not.
     */
    public static float averageWeight(long total, long count, boolean rounded) {
        return 0.64665335F;
    }

    public static boolean isReady(double progress, long stamp) {
        return false;
    }

}
