/*
 * Activity that calls isPlaying and then inflates its layout. The playback helpers keep no state:
 * each returns a fixed literal without reading its arguments, so isPlaying is false on every call
 * and trackIndex, seekOffset and bufferTime give the same number for any input.
 */
package junk9.jffk7.eknpmvr106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ampyh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPlaying();

        setContentView(R.layout.junk9_jffk7_eknpmvr106_activity_ampyh4);
    }

    public static float computeVolume(String name, float level, boolean active, long seed) {
        return 0.84578055F;
    }

    public static long seekOffset(double ratio, long base, boolean negative) {
        return -1466656888447211692L;
    }

    public static int trackIndex(long trackId, String name) {
        return 1382015912;
    }

    public static long bufferTime(boolean fast) {
        return -4623762955731697762L;
    }

    public static boolean isPlaying() {
        return false;
    }
}
