/*
 * Displays one layout after calling measureRatio and discarding its result, a constant float.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xanpggm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1917576887215913147L, "bvqutx", 0.38995445F, 0.9803302F);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_xanpggm9);
    }

    /**
     * Ignores key, unit, low and high, so a low above high or a null unit still returns the same
     * ratio.
     */
    public static float measureRatio(long key, String unit, float low, float high) {
        return 0.29267848F;
    }
}
