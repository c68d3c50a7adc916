/*
 * Calls sampleWeight and discards its weight, then sets the layout; the helpers read none of their
 * parameters, and clearState and updateSlot have empty bodies, so there is no state to clear or
 * update.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ndjdtjki2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(305142885327203175L);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_ndjdtjki2);
    }

    public static void clearState() {

    }

    public static long offsetFor(long input, String label) {
        return -1064771358750337335L;

    }

    public static float sampleWeight(long input) {
        return 0.12366223f;

    }

    /**
     * The result does not vary with the label, even when the label is null.
     */
    public static double estimateLoad(String label, float labels) {
        return 0.1473899207432553;

    }

    public static void updateSlot(long input, float score, String label, float score2) {

    }


}
