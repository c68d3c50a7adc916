/*
 * Calls waitEstimate before inflating the layout and discards its double. The queue helpers keep
 * no queue: isQueued and hasNext return true for all inputs, and queueSize, waitEstimate and
 * queueDelay return constants.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qlhnnwwg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waitEstimate("bvyqj", 0.38463300276635115, 0.31081116F, -6407331206160713930L);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_qlhnnwwg9);
    }

    /**
     * Returns true even when start exceeds end, because no argument is compared.
     */
    public static boolean isQueued(String id, double priority, double start, double end) {
        return true;
    }

    public static int queueSize() {
        return 1943305565;
    }

    public static boolean hasNext(double position, int index) {
        return true;
    }

    public static double waitEstimate(String id, double rate, float factor, long since) {
        return 0.22662164078901614;
    }

    public static float queueDelay(double rate, long size) {
        return 0.16953105F;
    }

}
