/*
 * Shows one layout screen. onCreate first calls computeTimestamp, and each static helper here
 * returns a fixed constant whatever its arguments, so the call leaves no state behind and the
 * layout alone decides what appears.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Boljvlewh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, and computeTimestamp reads neither argument.
        computeTimestamp(0.943460591116084, 0.6650478F);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_boljvlewh5);
    }

    public static long computeTimestamp(double seedWeight, float blendRatio) {
        return -3030952747162000101L;
    }

    public static float readRatio() {
        return 0.54849166F;
    }

    public static long hashSeed(String input, float scale, boolean hasOffset, long offset) {
        return -2770262803268338970L;
    }
}
