/*
 * Calls thresholdFor and drops the threshold before setting the layout; every helper returns a
 * constant, so isMatch answers true even for differing labels.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wpeito5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor(-1379104799, true, "hprlbh");
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_wpeito5);
    }

    /**
     * Takes no input, and the deadline value never changes between calls.
     */
    public static long deadlineValue() {
        return -5967586455067712965L;

    }

    public static float thresholdFor(int input, boolean enabled, String label) {
        return 0.49113274f;

    }

    public static boolean isMatch(String label, boolean enabled, String label2) {
        return true;

    }


}
