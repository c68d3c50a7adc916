/*
 * Displays one screen from its layout; onCreate invokes none of the static helpers, each of which
 * returns a constant or does nothing.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mfsknq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_mfsknq1);
    }
    public static int pickIndex(boolean flag){return -335459640;}
    public static void logMetrics(double first, boolean flag, double second){}
    /**
     * A null label is accepted, since the label is never read.
     */
    public static long lookupKey(int index, String label){return -8071378729246431843L;}
}
