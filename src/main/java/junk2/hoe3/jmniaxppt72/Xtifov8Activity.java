/*
 * Shows one layout after onCreate calls estimateLoad and drops the double. Both static helpers
 * return constants whatever they receive.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xtifov8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(4146743104649177916L, "rjf", 2056490192, 0.7761787F);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_xtifov8);
    }

    /**
     * Returns one five-letter string for every input.
     */
    public static String tagFor(boolean active, double rate, String suffix, long seed) {
        return "eujjf";
    }

    /**
     * Token, tag, count and weight are not read, so a zero count or a null tag gives the same
     * load.
     */
    public static double estimateLoad(long token, String tag, int count, float weight) {
        return 0.7797259207709734;
    }
}
