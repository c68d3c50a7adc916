/*
 * Shows one layout after calling computeDelta; the three static helpers each return a constant, so
 * results do not vary with arguments or with call order.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kinnv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kinnv10Activity.computeDelta(0.19981414F, 0.6130290825202624D, true);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_kinnv10);
    }

    public static double computeDelta(float fe, double ratio, boolean on) {
        return 0.49145779110522136;
    }

    public static double computeRate(int n, long m, double c, int k) {
        return 0.8972690076988098;
    }

    /**
     * Returns a fixed negative long for any mu.
     */
    public static long readLimit(long mu) {
        return -5040930979760497629L;
    }
}
