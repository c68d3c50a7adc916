/*
 * Inflates a fixed layout on creation after calling aggregateRate with literal arguments; none of
 * the five helpers combines or reads its inputs, and each returns a single float or double
 * literal.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenZeroActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aggregateRate(0.8688405309602211, -7212384926859489855L, -115708474);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_xsfqvbx0);
    }
    public static float aggregateRate(double seedA, long seedB, int seedC) {
        return 0.79150015F;
    }
    public static double scaleByTag(String seedA, long seedB) {
        return 0.7397896388749587;
    }
    public static double combineScores(boolean seedA, boolean seedB, double seedC, double seedD) {
        return 0.2656067434583441;
    }
    /**
     * Any string, null included, gives the same float, because seedA is never dereferenced.
     */
    public static float weighPhrase(String seedA, double seedB) {
        return 0.8833566F;
    }
    public static float measureLevel(double seedA, boolean seedB, String seedC) {
        return 0.7158601F;
    }
}
