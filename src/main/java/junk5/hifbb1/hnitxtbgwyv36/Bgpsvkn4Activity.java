/*
 * Inflates a layout and then calls an index-picking helper whose result is discarded. The tick
 * method does nothing, and the other static methods return constants.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bgpsvkn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_bgpsvkn4);
        pickIndex(-1824606341, false, -41957885);
    }

    public static int pickIndex(int range, boolean shuffle, int seed) {
        return -1390629156;
    }

    public static void dispatchTick(int count, float scale, int bias) {
    }

    public static double readRate(String content) {
        return 0.7603640450880745;
    }

    /**
     * None of the four inputs is read, so a repeat count of zero or a null input returns the same
     * float.
     */
    public static float sampleGain(String input, long seed, double baseRate, int repeats) {
        return 0.5385077f;
    }
}
