/*
 * Activity that calls checkFlag with literal arguments during onCreate and then inflates its
 * layout. All five static helpers return hard-coded values and ignore their parameters, so callers
 * get the same result on every call.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Snabhn7Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      checkFlag(false, 0.8687107F, -1587799587, 1095371680);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_snabhn7);
   }

    /**
     * Returns false regardless of the four arguments.
     */
    public static boolean checkFlag(boolean enabled, float weight, int first, int second) {
        return false;
    }

    public static double fixedDouble() {
        return 0.8991370191931012;
    }

    public static float computeFloat(int count, float weight) {
        return 0.5185558F;
    }

    public static long computeLong(boolean first, boolean second) {
        return -7079461478315123649L;
    }

    /**
     * Returns 0.5445240984786996 on every call, because it reads nothing.
     */
    public static double readDouble() {
        return 0.5445240984786996;
    }

}
