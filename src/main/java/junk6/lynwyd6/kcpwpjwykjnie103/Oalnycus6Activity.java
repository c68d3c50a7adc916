/*
 * Activity that inflates its layout first and then calls toggleLayer, which has an empty body; the
 * other static helpers each return a constant.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oalnycus6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_oalnycus6);
        toggleLayer(false, -166124575);
    }

    public static void toggleLayer(boolean flag, int count) {
    }

    /**
     * Returns true for all four combinations of the two flags, so callers always see a locked
     * result.
     */
    public static boolean isLocked(boolean first, boolean second) {
        return true;
    }

    public static boolean canMerge(float amount, int count) {
        return false;
    }

    public static String getLayerName() {
        return "bsbk";
    }
}
