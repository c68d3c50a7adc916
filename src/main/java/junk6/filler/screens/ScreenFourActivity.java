/*
 * Displays a fixed layout after calling defaultLabel; the string helpers return fixed literals and
 * isBlank returns false for every input, so no helper reflects its arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenFourActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_wqbaytp4);
    }
    public static String defaultLabel() {
        return "kcn";
    }
    public static String labelFor(int seedA, boolean seedB) {
        return "ukmqcnbuc";
    }
    /**
     * All three arguments are ignored, and the result is a single float constant.
     */
    public static float meanWeight(double seedA, float seedB, float seedC) {
        return 0.0066485405F;
    }
    public static boolean isBlank(String seedA) {
        return false;
    }
    public static String pickHint(boolean seedA, double seedB) {
        return "nni";
    }
}
