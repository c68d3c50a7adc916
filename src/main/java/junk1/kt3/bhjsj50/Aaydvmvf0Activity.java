/*
 * Activity that, on creation, runs parent setup, calls computeFloat with literal arguments, then
 * inflates its own layout. Every static helper here returns a fixed constant and reads none of its
 * parameters.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aaydvmvf0Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The returned float is not kept, and computeFloat only returns a literal, so this call
      // changes no state.
      computeFloat(2859386762526894967L, "koxl", 0.09607709282624388, "ubuqwqwll");
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_aaydvmvf0);
   }

    public static float fixedFloat() {
        return 0.8515647F;
    }

    public static long fixedLong(boolean in, int alpha, String flag) {
        return -7385731657811679286L;
    }

    public static float computeFloat(long seed, String text, double factor, String suffix) {
        return 0.31740332F;
    }

    public static boolean fixedBoolean(long count, float weight, double ratio, boolean enabled) {
        return true;
    }

}
