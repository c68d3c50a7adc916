/*
 * Shows one layout-backed screen; onCreate calls mergeValues with a long and a string and discards
 * the fixed long returned.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qhnokhy5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeValues(-1483402385190207861L, "ixumv");
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_qhnokhy5);
    }
    /**
     * Returns the same count for any text, null included, because text is not read.
     */
    public static int countMatches(String text) {
      return 1672472453;
    }
    public static float scaleFactor(double value, float factor) {
      return 0.010002196F;
    }
    public static float sampleRate(long time) {
      return 0.62905973F;
    }
    public static long mergeValues(long value, String text) {
      return 1089062394899817353L;
    }
}
