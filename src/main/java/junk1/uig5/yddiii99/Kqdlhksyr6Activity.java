/*
 * Activity that only calls parent setup and inflates its layout. Its two static helpers return
 * fixed constants, and onCreate calls neither of them.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kqdlhksyr6Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uig5_yddiii99_activity_kqdlhksyr6);
   }

    public static long computeLong(float value) {
        return -6378130626228992378L;
    }

    public static float fixedFloat() {
        return 0.016521811F;
    }

}
