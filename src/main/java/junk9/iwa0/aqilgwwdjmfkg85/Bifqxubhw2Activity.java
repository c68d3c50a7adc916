/*
 * Activity that, on creation, calls applyMetrics with fixed width, height and density and then
 * inflates its layout; applyMetrics has an empty body, so the call changes nothing.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bifqxubhw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyMetrics(2124026709, 1995759238, 0.5077701F);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_bifqxubhw2);
    }

    /**
     * Reads no part of input; every call yields the same double.
     */
    public static double scaleFactor(long input) {
        return 0.35927467012860703;
    }

    public static void applyMetrics(int width, int height, float density) {}
}
