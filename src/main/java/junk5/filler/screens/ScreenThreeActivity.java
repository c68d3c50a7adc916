/*
 * Shows a fixed layout at start-up, calling mixFactor first; the helpers hold no fields and share
 * no state, and each returns one literal or, for adjustRange, does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenThreeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFactor(0.360138F, 0.32706915031097283);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_pipiivsmc3);
    }
    public static int tagCode(String seedA) {
        return 1159776581;
    }
    public static float blendLevel(double seedA, String seedB, float seedC) {
        return 0.47366023F;
    }
    public static double mixFactor(float seedA, double seedB) {
        return 0.8510288999301993;
    }
    public static void adjustRange(double seedA, int seedB, int seedC) {
    }
    /**
     * Returns the same constant for any seedA, so 5.0F and -1.0F give identical results.
     */
    public static float clampRate(float seedA) {
        return 0.07432002F;
    }
}
