/*
 * Displays one layout after onCreate calls ratioFor and drops its double. Both helpers return
 * constants and hold no state.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Igetse8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(0.9790658F, 8241316786207805858L, true);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_igetse8);
    }

    /**
     * Gives the same ratio for any scale, seed or flip.
     */
    public static double ratioFor(float scale, long seed, boolean flip) {
        return 0.6573927775095747;
    }

    /**
     * Returns one long for every pair of enabled and bias.
     */
    public static long stampFor(boolean enabled, float bias) {
        return -8412608266335679869L;
    }
}
