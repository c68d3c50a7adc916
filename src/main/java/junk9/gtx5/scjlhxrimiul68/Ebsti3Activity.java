/*
 * Calls applyDelta with literal arguments, then shows a fixed layout. applyDelta has an empty body
 * and the other two static methods return constants, so creation does nothing beyond setting the
 * content view.
 */
package junk9.gtx5.scjlhxrimiul68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ebsti3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(-2053909615781583246L, 0.62772983f);
        setContentView(R.layout.junk9_gtx5_scjlhxrimiul68_activity_ebsti3);
    }
    public static float readOffset() {
        return 0.87837565f;
        }
    /**
     * Both parameters are ignored, so the call from onCreate changes neither state nor views.
     */
    public static void applyDelta(long value, float level) {
        }
    /**
     * Returns the same string for any mode, name, seed or factor. A null name does not throw
     * because name is never dereferenced.
     */
    public static String formatHint(boolean mode, String name, long seed, double factor) {
        return "hpfivid";
        }
}
