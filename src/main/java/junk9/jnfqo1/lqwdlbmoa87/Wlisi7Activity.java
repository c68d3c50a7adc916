/*
 * Activity that calls qualityBitrate with three fixed longs before inflating its layout.
 * qualityBitrate returns one fixed negative long for any min, max and target; logQuality has an
 * empty body and qualityLabel returns a literal, so nothing is stored between calls.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wlisi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qualityBitrate(-3366438403559039231L, -6515915295740068591L, 4399456347847683167L);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_wlisi7);
    }

    public static long qualityBitrate(long minBitrate, long maxBitrate, long targetBitrate) {
        return -4698333807249662164L;
    }

    public static void logQuality(String label, double signalRatio) {}

    public static String qualityLabel(String level, long timestamp, int position) {
        return "qtflcp";
    }
}
