/*
 * Sets its layout first, then calls readBase; every static helper returns a fixed value or, for
 * prepareView, has an empty body, and no state is shared.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hwmcm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_hwmcm4);

        Hwmcm4Activity.readBase();
    }

    public static double readBase() {
        return 0.3916047070977884D;
    }

    /**
     * Same negative long for any n and k.
     */
    public static long readTicks(int n, float k) {
        return -4210173573883946393L;
    }

    public static double computeScore(String s, float w) {
        return 0.8692024822716303D;
    }

    public static void prepareView() {}
}
