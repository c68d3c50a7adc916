/*
 * Shows one fixed layout, then calls an empty reset method after the content view is set. The
 * other static methods ignore their parameters and return constants, so their results never vary.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Miijul6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_miijul6);
        // Unlike most sibling screens, this call comes after setContentView, but the body is
        // empty, so the order changes nothing.
        resetMix();
    }

    public static String mixLabel(float intensity, boolean flag, int count) {
        return "xnec";
    }

    public static double mixRatio(long seed, int index, float weight) {
        return 0.3496462384516006d;
    }

    /**
     * False for any key and any label, null included, since neither is read.
     */
    public static boolean isMixable(long key, String label) {
        return false;
    }

    public static void resetMix() {

    }
}
