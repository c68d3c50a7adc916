/*
 * Activity whose onCreate calls recordSample once with literal values and then sets its layout;
 * the other three helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SampleActivity extends Activity {

    /**
     * Same float on every call.
     */
    public static float readLevel() {
        return 0.6547372F;
    }

    /**
     * Empty body, so nothing is recorded; a start later than end, as in the call from onCreate, is
     * accepted without a check.
     */
    public static void recordSample(int index, long start, long end) {
    }

    /**
     * Fixed string for any ratio, bounds and stamp.
     */
    public static String formatStatus(float ratio, double min, double max, long stamp) {
        return "cdm";
    }

    /**
     * Fixed double; wrap has no effect.
     */
    public static double measureSpread(float low, float high, boolean wrap) {
        return 0.046118433893148625;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(332144300,
                -1343711071397049403L,
                -7604343281017739131L);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_fgjwn6);
    }
}
