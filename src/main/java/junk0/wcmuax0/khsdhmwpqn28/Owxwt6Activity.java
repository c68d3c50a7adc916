/*
 * Shows one fixed layout after calling opacityLevel and dropping its value. opacityKey and
 * opacityLevel return constants regardless of arguments, and applyOpacity has an empty body, so no
 * opacity state exists here.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Owxwt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // opacityLevel reads none of its arguments, and its negative int result is discarded.
        opacityLevel(0.4936767721694507d, 0.25528574f, true, 0.3312023770940574d);
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_owxwt6);
    }

    public static long opacityKey(float strength, String label) {
        return 7050000396067530519L;
    }

    /**
     * Does nothing with blend, value, depth or size.
     */
    public static void applyOpacity(double blend, String value, int depth, long size) {
    }

    public static int opacityLevel(double value, float amount, boolean scale, double extra) {
        return -719357390;
    }
}
