/*
 * Sets a fixed layout on creation, then calls a scale helper whose float result depends on none of
 * its four arguments; the other two helpers take no action.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cardxhlf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_cardxhlf3);
        computeCardScale(-457052760, true, 576806686, 0.8283628f);
    }

    public static void applyCardStyle(int cardScale, boolean cardFlag, long cardSize) {
    }

    /**
     * Returns the same constant for any input, including the negative code passed from onCreate.
     */
    public static float computeCardScale(int cardCode, boolean cardReady, int cardColor, float cardScale) {
        return 0.2710725f;
    }

    public static void resetCard() {
    }
}
