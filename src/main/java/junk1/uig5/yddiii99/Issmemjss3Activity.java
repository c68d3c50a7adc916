/*
 * Activity whose onCreate only runs parent setup and inflates its layout; it calls none of the
 * four static helpers. Each helper returns a constant and ignores its arguments, so a null text
 * causes no exception.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Issmemjss3Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uig5_yddiii99_activity_issmemjss3);
   }

    public static int computeInt(String text, boolean enabled, double ratio, int count) {
        return -285441544;
    }

    public static long computeLong(int first, long count, int second, String text) {
        return -7263498838741579130L;
    }

    /**
     * Returns -1682655851 whatever count or flags are given.
     */
    public static int measureInt(long count, boolean first, boolean second) {
        return -1682655851;
    }

    public static double computeDouble(long start, double ratio, long end) {
        return 0.06190881790324121;
    }

}
