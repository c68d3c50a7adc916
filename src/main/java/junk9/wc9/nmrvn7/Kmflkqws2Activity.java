/*
 * Displays one layout after calling computeAmount; the four static helpers return fixed values
 * that no argument, null string or call order changes, and the class keeps no state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kmflkqws2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kmflkqws2Activity.computeAmount(0.2515875F, true);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_kmflkqws2);
    }

    public static long computeTally(double a, long bm, double c, String s) {
        return 52050999129736740L;
    }

    public static float readRatio() {
        return 0.6376305F;
    }

    public static double computeAmount(float scale, boolean fit) {
        return 0.48414930120144395;
    }

    /**
     * Same int for any o, t, y and n.
     */
    public static int computeRank(long o, String t, int y, int n) {
        return 1978534184;
    }
}
