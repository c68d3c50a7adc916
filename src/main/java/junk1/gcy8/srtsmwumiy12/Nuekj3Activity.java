/*
 * Calls compareModes and discards its result before inflating the layout; the helpers hold no
 * fields and return constants.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nuekj3Activity extends Activity {

    /**
     * Returns false for any combination of flags and strings, whether or not they are equal.
     */
    public static boolean compareModes(boolean entry, String seed, boolean first, String text) {
        return false;
    }

    public static void resetBuffers() {}

    public static int defaultCount() {
        return 1728381764;
    }

    /**
     * The same int comes back for every tick and base.
     */
    public static int computeOffset(long tick, double base) {
        return 1161162059;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareModes(false, "wmbrtiqviu", true, "gbr");
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_nuekj3);
    }
}
