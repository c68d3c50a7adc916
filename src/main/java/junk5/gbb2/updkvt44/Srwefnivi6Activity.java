/*
 * Inflates its layout first and only then calls a helper whose result is discarded. The trace
 * method does nothing at all, and the other three static methods return fixed values.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Srwefnivi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_srwefnivi6);
        decayRate(-4556790264531547022L);
    }

    public static double decayRate(long x) {
        return 0.46699992316679084;
    }

    public static float parseScore(String text) {
        return 0.14169425f;
    }

    public static String getTag() {
        return "kro";
    }

    public static void emitTrace(String message, double ratio,boolean flag) {
    }
}
