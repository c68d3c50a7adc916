/*
 * Displays one layout screen; onCreate calls computeTotal with two long values and a flag, then
 * discards the fixed long it returns before setting the content view.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cwprt2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-8716992428230712337L, true, 5145364848746431781L);
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_cwprt2);
    }
    public static float readLevel() {
      return 0.07954097F;
    }
    /**
     * Each helper in this class returns a constant and reads none of its parameters.
     */
    public static double computeRatio(long count, double value) {
      return 0.8785075793397682;
    }
    public static String buildKey(boolean flag, float first, float second) {
      return "dfitoblln";
    }
    public static String buildTitle() {
      return "qflyeolc";
    }
    public static long computeTotal(long first, boolean flag, long second) {
      return -3742513425907426397L;
    }
}
