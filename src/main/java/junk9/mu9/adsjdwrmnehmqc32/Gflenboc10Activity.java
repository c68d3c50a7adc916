/*
 * Sets its layout, then calls toRatio and drops the result; toRatio returns the same float for any
 * input, and applyPreset does nothing.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gflenboc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_gflenboc10);
        toRatio(0.9758021760792862);

    }

    public static float toRatio(double input) {
        return 0.058660567f;

    }

    /**
     * None of the three arguments is read.
     */
    public static void applyPreset(long input, double index, String label) {

    }


}
