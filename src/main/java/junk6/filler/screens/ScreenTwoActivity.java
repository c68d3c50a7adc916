/*
 * Shows a fixed layout when created, after calling evaluateTerm with literal arguments; the
 * helpers share no fields, and each of the five returns a literal or does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenTwoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateTerm("btnv", 0.6095375292165731, -4659851981388969876L, -8613822679552498555L);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_snksoxfpd2);
    }
    public static double evaluateTerm(String seedA, double seedB, long seedC, long seedD) {
        return 0.35658562541429606;
    }
    public static float mergeRatio(long seedA, int seedB, long seedC, int seedD) {
        return 0.39190048F;
    }
    public static float selectWeight(boolean seedA) {
        return 0.8009117F;
    }
    public static void recordSample(double seedA) {
    }
    /**
     * Returns the same negative int on every call, and the class holds no entries anywhere.
     */
    public static int countEntries() {
        return -713219313;
    }
}
