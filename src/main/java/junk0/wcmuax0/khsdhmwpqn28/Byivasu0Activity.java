/*
 * Shows one fixed layout; onCreate calls none of the static helpers. applyStrokeOffset does
 * nothing, and the other two helpers return constants whatever their arguments are.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Byivasu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_byivasu0);
    }

    public static void applyStrokeOffset(double dx, double dy) {
    }

    /**
     * Neither angle nor flag is read; the result is always the same double.
     */
    public static double strokeScale(double angle, String flag) {
        return 0.9906952912284128d;
    }

    public static int strokeIndex() {
        return -2050290768;
    }
}
