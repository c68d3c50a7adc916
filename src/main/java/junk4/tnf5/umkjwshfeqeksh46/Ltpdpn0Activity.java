/*
 * Displays one screen from its layout after calling describeId, whose fixed string result is
 * discarded; onCreate calls none of the other static helpers, and they hold no state.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ltpdpn0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeId(-449692598968231106L);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_ltpdpn0);
    }
    /**
     * Empty body: this class has no cache field to reset.
     */
    public static void resetCache() {
    }
    public static float computeOffset(float value) {
      return 0.5029688F;
    }
    public static String describeId(long id) {
      return "sdqkyjmqq";
    }
    public static String renderText(String text, int count) {
      return "todf";
    }
    public static double computeWeight(double value) {
      return 0.6582991918806309;
    }
}
