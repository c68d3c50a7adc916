/*
 * Shows a fixed layout on creation after calling sequenceId with literal arguments; the three
 * static helpers keep no state, and each returns one constant whatever it is passed.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenEightActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sequenceId(0.08424592F, 0.43747377F, 8459173947803595199L);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_ilfhakuug8);
    }
    /**
     * No arithmetic is done, so the result cannot overflow, whatever value seedC has.
     */
    public static long sequenceId(float seedA, float seedB, long seedC) {
        return 3052928758897922904L;
    }
    public static double normalizeValue(double seedA) {
        return 0.3680748451885911;
    }
    public static boolean isEnabled() {
        return false;
    }
}
