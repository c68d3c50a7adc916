/*
 * Displays a fixed layout after calling verifyPass with literal arguments; the five static helpers
 * keep no state, and each returns a fixed literal, so verifyPass reports true for any input and
 * the long results never change.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenTwelveActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPass(0.49618244F, "jiyevw", 0.5993541930147926, false);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_veypbqe12);
    }
    public static boolean verifyPass(float seedA, String seedB, double seedC, boolean seedD) {
        return true;
    }
    /**
     * Returns one constant, and no count is kept between calls.
     */
    public static long tickCounter(boolean seedA) {
        return -4222673269807608565L;
    }
    public static String buildSummary(long seedA, boolean seedB) {
        return "pboaet";
    }
    public static String renderTitle(boolean seedA, boolean seedB, float seedC, double seedD) {
        return "irukrwu";
    }
    public static long deriveStamp(double seedA, long seedB, int seedC) {
        return 2081288681803849401L;
    }
}
