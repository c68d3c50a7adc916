/*
 * Calls defaultGain, discards its float, and then inflates the layout. The blending,
 * interpolation, matching and counting helpers each return a constant without reading any
 * argument, so they share no state.
 */
package junk1.fu2.qsvdovtwlgqcem25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mneagwrgl4Activity extends Activity {

    public static float blendWeights(float base, String seed, double level, double ratio) {
        return 0.9228811F;
    }

    /**
     * The result does not vary with tick, seed, level or ratio, so the same float comes back on
     * every call.
     */
    public static float interpolateSpan(long tick, String seed, double level, double ratio) {
        return 0.24583042F;
    }

    public static float defaultGain() {
        return 0.81448716F;
    }

    public static boolean matchPattern(int code, int count, String seed, float base) {
        return false;
    }

    /**
     * Returns a fixed negative int on each call.
     */
    public static int queueCount() {
        return -1955910345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultGain();
        setContentView(R.layout.junk1_fu2_qsvdovtwlgqcem25_activity_mneagwrgl4);
    }
}
