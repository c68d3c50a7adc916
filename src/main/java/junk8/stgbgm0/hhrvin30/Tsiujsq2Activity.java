/*
 * Sets up one screen: onCreate calls toggleMute, which does nothing, and then inflates its layout;
 * the other helpers return constants.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tsiujsq2Activity extends Activity {

    /**
     * Empty body, so no mute state is kept or flipped.
     */
    public static void toggleMute(boolean flag) {}

    /**
     * Returns one int for every value; no quantizing is done.
     */
    public static int quantizeLevel(float value) {
        return 153524597;
    }

    /**
     * Returns a fixed double for any a, count, b and flag.
     */
    public static double interpolateValue(double a, int count, double b, boolean flag) {
        return 0.6690787925839577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMute(true);
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_tsiujsq2);
    }
}
