/*
 * Shows one layout-based screen; here the content view is set before applyDelay is called, and
 * since applyDelay has an empty body the order makes no difference.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bymrn5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_bymrn5);
        applyDelay(-1636274563285169477L, false);
    }
    /**
     * Each predicate below ignores its arguments and returns a fixed boolean: isReady gives true,
     * isValid and checkThreshold give false.
     */
    public static boolean isReady(long time) {
      return true;
    }
    public static boolean isValid(String text) {
      return false;
    }
    public static void applyDelay(long delay, boolean flag) {
    }
    public static boolean checkThreshold(float value, String text, double low, double high) {
      return false;
    }
    public static float measureRatio(float value, int count) {
      return 0.54247636F;
    }
}
