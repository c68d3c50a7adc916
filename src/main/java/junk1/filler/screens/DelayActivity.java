/*
 * Activity whose onCreate calls computeDelay once, discards the result, and then inflates its
 * layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class DelayActivity extends Activity {

    /**
     * Gives the same long for every rate and index, since neither parameter is read.
     */
    public static long computeDelay(float rate, int index) {
        return 9088105977393008428L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.93320227F,
                1355886518);
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_vlvsgik6);
    }
}
