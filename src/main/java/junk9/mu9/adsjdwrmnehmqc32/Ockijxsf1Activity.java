/*
 * Calls averageRate and throws away its result before setting the layout; all five static helpers
 * return constants and keep no state, so the order of calls does not matter.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ockijxsf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRate(0.4947124f, true, false);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_ockijxsf1);

    }

    public static boolean hasToken(int input, String label) {
        return false;

    }

    /**
     * Returns false for every value of input, score and ratio, so no range is ever reported as
     * met.
     */
    public static boolean checkRange(int input, int score, boolean enabled, int ratio) {
        return false;

    }

    public static double averageRate(float score, boolean enabled, boolean enabled2) {
        return 0.3311647257872784;

    }

    public static float evaluateDelta(double input, String label, boolean enabled, String label2) {
        return 0.66620433f;

    }

    public static float scoreFor(int index, float ratio, boolean enabled, String label) {
        return 0.80772144f;

    }


}
