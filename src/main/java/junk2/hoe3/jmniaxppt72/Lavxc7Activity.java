/*
 * Presents one layout after onCreate calls gainFor and discards the float. The five static helpers
 * keep no state between calls, and each returns a constant independent of its inputs, so they may
 * be called in any order.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lavxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(-21575569);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_lavxc7);
    }

    public static int defaultLimit() {
        return -898366586;
    }

    public static float edgeFactor(boolean active, float base, double rate, double ceiling) {
        return 0.22672808F;
    }

    public static String formatKey(double input, long salt) {
        return "hqrf";
    }

    /**
     * Any key, including a negative one, maps to the same float.
     */
    public static float gainFor(int key) {
        return 0.58894247F;
    }

    /**
     * The count is fixed and does not reflect ready, a, tag or b.
     */
    public static int countItems(boolean ready, double a, String tag, float b) {
        return 2091764944;
    }
}
