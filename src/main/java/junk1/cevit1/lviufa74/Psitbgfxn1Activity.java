/*
 * Inflates one layout after calling applyDelay, whose body is empty, so nothing waits before the
 * view is set. The other statics return constants or do nothing, and none of them share state.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Psitbgfxn1Activity extends Activity {

    /**
     * Returns the same long for any seed, code or marker.
     */
    public static long buildKey(String seed, int code, long marker) {
        return -5085952637825703805L;
    }

    public static void applyDelay(float delay, boolean flag, long marker) {}

    public static double normalizeValue(double level) {
        return 0.9349516150639913;
    }

    public static long mergeStamp(long first, String matchLabel) {
        return -7353810090571626036L;
    }

    public static void dispatchEvent(double value, long tick, boolean flag, int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.3110956F, false, -2848835047718850924L);
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_psitbgfxn1);
    }
}
