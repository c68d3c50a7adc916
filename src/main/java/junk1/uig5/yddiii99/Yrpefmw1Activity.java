/*
 * Activity that calls checkFlag with a ratio and a label in onCreate, then inflates its layout.
 * The three helpers return constants and read none of their arguments.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yrpefmw1Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      checkFlag(0.7269080438390976, "usnmgl");
      setContentView(R.layout.junk1_uig5_yddiii99_activity_yrpefmw1);
   }

    /**
     * Answers true for every ratio and text, so the result the caller discards is true on every
     * call.
     */
    public static boolean checkFlag(double ratio, String text) {
        return true;
    }

    public static long computeLong(long start, double ratio, long end) {
        return 7487470959251216813L;
    }

    public static int fixedInt() {
        return -489849090;
    }

}
