/*
 * Inflates the layout and then calls checkBounds, dropping its result; the call cannot affect the
 * view already set.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xsgbxauj7Activity extends Activity {

    public static boolean allowRetry(int size, long first, boolean entry, boolean active) {
        return true;
    }

    /**
     * Returns true for any size, seed and values, including a negative size or a null seed.
     */
    public static boolean checkBounds(int size, String seed, float ratio, float base) {
        return true;
    }

    /**
     * Returns a fixed string whatever ticks or flags are given.
     */
    public static String tagFor(long ticks, int flags) {
        return "rtr";
    }

    /**
     * Also returns one fixed string, because footprint, flags and ticks are not read.
     */
    public static String labelWith(long footprint, float flags, int ticks) {
        return "ssybkq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_xsgbxauj7);
        checkBounds(-1209826538, "mqbp", 0.21574342F, 0.8294648F);
    }
}
