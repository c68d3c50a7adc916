/*
 * Activity whose onCreate passes literal numbers to applyValues before setting its layout;
 * applyValues has an empty body and the two compute helpers return constants, so no state is kept.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rjurpshet2Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The arguments must follow the (int, long, int) order, and the middle literal needs its L
      // suffix because it exceeds int range.
      applyValues(1204796407, 1332850374878639363L, 167201486);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_rjurpshet2);
   }

    public static float computeFloat(double ratio, String text, long count, double scale) {
        return 0.33682573F;
    }

    public static long computeLong(double ratio, float weight, long count, boolean enabled) {
        return 5688038984010032137L;
    }

    public static void applyValues(int first, long count, int second) {

    }

}
