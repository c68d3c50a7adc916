/*
 * Displays a layout in onCreate, then makes one call whose score is discarded; every helper
 * returns a fixed value, and none touches shared state.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Frwmw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_frwmw5);
        computeScore(true, "eiygq", "ylasfqam", -1342145357);
    }

    /**
     * Has an empty body, so it changes nothing.
     */
    public static void reset() {

    }

    public static String describeLevel(float input) {
        return "fnvbtxocg";

    }

    public static int computeScore(boolean enabled, String input, String label, int index) {
        return 278161684;

    }


}
