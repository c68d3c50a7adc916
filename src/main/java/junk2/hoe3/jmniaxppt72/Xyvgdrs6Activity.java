/*
 * Shows a single layout and then calls sampleWeight, dropping the result. The four static helpers
 * share no state, and pingListeners has an empty body, so none of them affects the screen.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xyvgdrs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_xyvgdrs6);
        sampleWeight(1528227750347528064L, false);
    }

    /**
     * The result does not depend on delta, rate or cap.
     */
    public static float clampLevel(float delta, double rate, float cap) {
        return 0.23482823F;
    }

    /**
     * Returns the same double for any mask and either flip value.
     */
    public static double sampleWeight(long mask, boolean flip) {
        return 0.840118258341086;
    }

    public static void pingListeners(String topic, boolean loud, double level) {

    }

    public static int countRetries() {
        return 1749853480;
    }
}
