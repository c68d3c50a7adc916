/*
 * Calls computeScale, discards its double, then shows a fixed layout. The three static methods
 * share no state, do not call one another, and each ignores its arguments and returns a constant.
 */
package junk9.gtx5.scjlhxrimiul68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dopdjlot0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeScale reads and writes nothing, so swapping the
        // two lines would leave the screen unchanged.
        computeScale("nkc", 1179889266);
        setContentView(R.layout.junk9_gtx5_scjlhxrimiul68_activity_dopdjlot0);
    }
    public static String buildLabel(boolean sw, long seed, boolean reverse) {
        return "tqnew";
        }
    public static boolean isReady(float fraction, long token, boolean forced) {
        return true;
        }
    public static double computeScale(String name, int index) {
        return 0.7675888942241391d;
        }
}
