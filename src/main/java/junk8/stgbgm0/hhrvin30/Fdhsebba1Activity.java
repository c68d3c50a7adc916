/*
 * Sets up one screen: onCreate inflates its layout and then calls estimateGain; the other two
 * static helpers have empty bodies.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fdhsebba1Activity extends Activity {

    /**
     * Empty body, so it has no state to reset.
     */
    public static void resetState() {}

    /**
     * Empty body; there is no queue field in this class.
     */
    public static void clearQueue() {}

    /**
     * Returns the same double whether flag is true or false.
     */
    public static double estimateGain(boolean flag) {
        return 0.14535594869972257;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_fdhsebba1);
        estimateGain(false);
    }
}
