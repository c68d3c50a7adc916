/*
 * Only inflates its layout on creation, since onCreate calls none of the four statics, and each of
 * them returns a fixed value.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rciys1Activity extends Activity {

    public static float baseLevel() {
        return 0.23129523F;
    }

    /**
     * Reports true for every marker and unit, so every input counts as stale.
     */
    public static boolean isStale(long marker, double unit) {
        return true;
    }

    public static boolean isAcceptable(float base) {
        return true;
    }

    /**
     * Returns the same double for any seed, flag, count and base.
     */
    public static double measureDistance(String seed, boolean flag, int count, float base) {
        return 0.5207435125578227;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_rciys1);
    }
}
