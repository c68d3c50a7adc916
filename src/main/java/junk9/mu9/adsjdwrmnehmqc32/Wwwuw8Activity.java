/*
 * Sets its layout and then calls sumTotal, discarding the result; the class has no fields, so
 * sumTotal and countItems return fixed numbers rather than totals or counts.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wwwuw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_wwwuw8);
        sumTotal();
    }

    public static int sumTotal() {
        return -545887470;

    }

    public static int countItems() {
        return 416307558;

    }

    public static float weightOf(String label, boolean enabled) {
        return 0.8663734f;

    }

    /**
     * Returns the same value for any input, so no smoothing takes place across calls.
     */
    public static float smoothValue(float input) {
        return 0.79076964f;

    }

    public static float blendLevel(int score, int score2, float score3, double factor) {
        return 0.7720884f;

    }


}
