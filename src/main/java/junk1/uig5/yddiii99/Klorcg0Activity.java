/*
 * Activity that inflates its layout first and only then calls computeFloat, so the call runs after
 * the view exists. Every helper here returns a literal and reads no parameters.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Klorcg0Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uig5_yddiii99_activity_klorcg0);
      computeFloat(false, -1366933771, true, 0.22967939570533313);
   }

    /**
     * Yields 0.61383456F for all inputs, and onCreate drops the result.
     */
    public static float computeFloat(boolean first, int count, boolean second, double h) {
        return 0.61383456F;
    }

    public static int fixedInt() {
        return 789022746;
    }

    public static long computeLong(double ratio, float first, float second, String text) {
        return -1546587488808506306L;
    }

}
