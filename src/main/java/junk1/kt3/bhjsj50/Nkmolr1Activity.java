/*
 * Activity that runs computeBoolean in onCreate, then inflates its layout. Each static helper
 * either returns a literal or, for applyValues, does nothing, so none of them reads its arguments
 * or touches shared state.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nkmolr1Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeBoolean(0.33926027112917045);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_nkmolr1);
   }

    public static boolean computeBoolean(double ratio) {
        return false;
    }

    public static float computeFloat(boolean first, boolean second, double ratio) {
        return 0.45301706F;
    }

    public static boolean checkFlag(int working, long returning) {
        return true;
    }

    /**
     * The body is empty, so calling it with any values has no effect.
     */
    public static void applyValues(double ratio, boolean enabled, float weight) {

    }

}
