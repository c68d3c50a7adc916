/*
 * Shows one layout-based screen after calling computeGain(false) and discarding the float it
 * returns.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tdmgwnvlp6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(false);
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_tdmgwnvlp6);
    }
    /**
     * Empty body; neither the flags nor offset are stored.
     */
    public static void applyOffset(boolean first, boolean second, float offset) {
    }
    public static double computeAngle() {
      return 0.6524678689434006;
    }
    /**
     * Returns the same constant for both flag values.
     */
    public static float computeGain(boolean flag) {
      return 0.8709163F;
    }
    public static boolean hasPermission() {
      return true;
    }
}
