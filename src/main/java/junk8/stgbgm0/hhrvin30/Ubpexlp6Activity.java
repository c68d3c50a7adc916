/*
 * Sets up one screen: onCreate calls nameTag and then inflates its layout; the five static helpers
 * either do nothing or return constants.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ubpexlp6Activity extends Activity {

    /**
     * Empty body; amount and count are ignored.
     */
    public static void flushBuffer(long amount, int count) {}

    /**
     * Returns the same int on every call.
     */
    public static int totalCount() {
        return 1008794685;
    }

    /**
     * Returns one fixed string.
     */
    public static String nameTag() {
        return "wgbm";
    }

    /**
     * Returns a constant negative long for any measure and amount.
     */
    public static long shiftOffset(float measure, long amount) {
        return -845429770085591171L;
    }

    /**
     * Returns one double whatever amount, weight and measure hold, including zero or NaN.
     */
    public static double normalizeMeasure(long amount, double weight, float measure) {
        return 0.9501146510848905;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameTag();
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_ubpexlp6);
    }
}
