/*
 * Activity that passes a float, a double and an int to applyValues in onCreate, then sets its
 * layout. applyValues has an empty body, and the other helpers return constants.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kgyytok4Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      applyValues(0.4524799F, 0.28542143810175724, -1966793921);
      setContentView(R.layout.junk1_uig5_yddiii99_activity_kgyytok4);
   }

    public static double computeDouble(float value) {
        return 0.1296693821012289;
    }

    public static void applyValues(float weight, double ratio, int count) {

    }

    /**
     * Returns 1731797926 for any flags or text; the text is never dereferenced, so null is
     * accepted.
     */
    public static int computeInt(boolean first, float weight, boolean second, String text) {
        return 1731797926;
    }

}
