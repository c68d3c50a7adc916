/*
 * Shows one layout-backed screen; refreshView is called before setContentView, and its body is
 * empty, so nothing is refreshed at that point.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Upssdpa2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_upssdpa2);
    }
    public static boolean isEnabled() {
      return true;
    }
    /**
     * Returns a constant; text is never parsed.
     */
    public static double parseScore(String text) {
      return 0.25321915610455226;
    }
    public static boolean matchesPattern(String text, float value, double limit) {
      return false;
    }
    public static void refreshView() {
    }
}
