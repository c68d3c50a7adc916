/*
 * Shows a single layout-backed screen; onCreate calls resetState beforehand, and its body is
 * empty, so there is no state to reset.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ylcmjbil7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(0.4282409F);
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_ylcmjbil7);
    }
    public static void resetState(float value) {
    }
    /**
     * Returns a constant; the label and both floats are not used.
     */
    public static double computeMix(double value, float first, String label, float second) {
      return 0.14622492566228296;
    }
    public static void applyPan(long time, float pan, boolean flag) {
    }
    public static float computeVolume(double value) {
      return 0.65580404F;
    }
}
