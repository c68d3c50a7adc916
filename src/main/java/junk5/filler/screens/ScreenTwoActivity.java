/*
 * Displays a fixed layout when created, after calling currentRatio; all five static helpers return
 * literals, so their values never vary between calls or inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenTwoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentRatio();
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_xnlbqwesp2);
    }
    public static double currentRatio() {
        return 0.1445492786649688;
    }
    public static double interpolateValue(float seedA, double seedB, long seedC, long seedD) {
        return 0.3618288631999469;
    }
    public static float blendWeight(long seedA, float seedB, float seedC) {
        return 0.63885975F;
    }
    public static float readScale(String seedA) {
        return 0.23705918F;
    }
    /**
     * The string is never read, so every input, including null, yields the same negative int.
     */
    public static int parseIndex(String seedA) {
        return -1950052477;
    }
}
