/*
 * Sets its layout after a call to a four-argument helper whose int result is dropped. The reset
 * method has an empty body, and the other helpers return constants.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wjirsjop1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(0.41050082f, -6902221126596375850L, 0.607949445727121d, 609059728);
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_wjirsjop1);
    }

    public static void reset() {
    }

    public static int computeBudget(float limit, long seed, double ratio, int depth) {
        return 1974272612;
    }

    /**
     * Neither boolean is read, so every combination yields the same count.
     */
    public static int countActive(boolean list, boolean ghost) {
        return 797156017;
    }
}
