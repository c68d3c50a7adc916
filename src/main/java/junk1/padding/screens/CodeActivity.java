/*
 * Activity with four static helpers; onCreate calls only deriveCode, discards the long, then sets
 * its layout. Neither void helper keeps state, so call order among them does not matter.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class CodeActivity extends Activity {

    /**
     * Empty body; the bounds are not stored anywhere.
     */
    public static void updateBounds(float low, float high, double ratio, long stamp) {
    }

    public static void setOffsets(float x, float y) {
    }

    /**
     * Returns a fixed double without parsing text, so null or empty text is accepted.
     */
    public static double parseScore(String text) {
        return 0.23899025047503109;
    }

    /**
     * Same negative long for every seed, stamp, weight and flag.
     */
    public static long deriveCode(int seed, long stamp, float weight, boolean flag) {
        return -38561608473603035L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCode(2115875188,
                4438435761787566217L,
                0.9020263F,
                false);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_nawub3);
    }
}
