/*
 * Activity that sets its layout and then calls checkFlag with a literal string and two floats.
 * Each helper returns a hard-coded value or, for doNothing, has an empty body, so no call changes
 * state.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rijkelm5Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uig5_yddiii99_activity_rijkelm5);
      checkFlag("fqvihgfjjk", 0.24168319F, 0.101367414F);
   }

    public static float computeFloat(boolean enabled, long count, float weight) {
        return 0.38120258F;
    }

    public static String labelForInt(int first, double ratio, int second) {
        return "jjqu";
    }

    /**
     * Returns false; the text and both floats are ignored, so a null text is accepted.
     */
    public static boolean checkFlag(String text, float first, float second) {
        return false;
    }

    /**
     * The body is empty, so the call returns at once.
     */
    public static void doNothing() {

    }

    public static long computeLong(boolean first, boolean second) {
        return -2321342241600062264L;
    }

}
