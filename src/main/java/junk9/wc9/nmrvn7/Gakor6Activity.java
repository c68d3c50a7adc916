/*
 * Displays one layout after calling computeSum; the static helpers return constants or, for
 * adjustPair, do nothing, and none read or write state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gakor6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gakor6Activity.computeSum(228860954, 0.22664088F, -383828646, true);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_gakor6);
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Fixed negative int whatever a, b, c and d are.
     */
    public static int computeSum(int a, float b, int c, boolean d) {
        return -748219171;
    }

    public static void adjustPair(double u, double v) {}
}
