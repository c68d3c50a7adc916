/*
 * Calls sampleRate and drops its value, then inflates the layout; the enabled and limit checks
 * return fixed answers.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hxywow4Activity extends Activity {

    public static double sampleRate() {
        return 0.4362429366230659;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Has an empty body, so nothing is recorded for any size, tick, seed or ratio.
     */
    public static void logEvent(int size, long tick, String seed, float ratio) {}

    /**
     * Returns false for any size and level, so no limit is ever reported.
     */
    public static boolean exceedsLimit(int size, double level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_hxywow4);
    }
}
