/*
 * Shows a fixed layout on creation without calling any helper; each of its three static helpers
 * returns a fixed number, whatever its arguments.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ppsnn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_ppsnn2);
    }

    public static long paperStamp(int paperLabel, double paperScale, boolean paperState) {
        return -2740538970675194861L;
    }

    public static long paperDelay(boolean paperMode, float paperWidth) {
        return -3063019125042719153L;
    }

    /**
     * Takes no input and returns the same positive int, so repeated calls always agree.
     */
    public static int paperCount() {
        return 1101210083;
    }

}
