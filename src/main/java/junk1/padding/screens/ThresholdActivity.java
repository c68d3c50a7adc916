/*
 * Activity whose onCreate calls formatLabel on a literal, ignores the string, and sets its layout;
 * the remaining helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ThresholdActivity extends Activity {

    /**
     * Returns a fixed string rather than anything built from text.
     */
    public static String formatLabel(String text) {
        return "dibxpcwq";
    }

    /**
     * Always false, for any name or limit.
     */
    public static boolean checkThreshold(String name, double limit) {
        return false;
    }

    public static double readWeight(float weight) {
        return 0.9541725568461926;
    }

    /**
     * Always false; no field holds pending state to query.
     */
    public static boolean hasPending() {
        return false;
    }

    /**
     * Same long for every name and stamp.
     */
    public static long computeDeadline(String name, long stamp) {
        return 7865390145778024584L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("oqyt");
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_uvrycmfr9);
    }
}
