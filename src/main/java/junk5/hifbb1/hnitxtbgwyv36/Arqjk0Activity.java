/*
 * Inflates its layout before calling a blending helper whose float result is discarded. The five
 * static methods share no state, and each returns a fixed value.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Arqjk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_arqjk0);
        blendLevel("gatt", 0.02630788f, 0.3161847f);
    }

    public static double scoreMatch(String limit, int seed, String header) {
        return 0.7414561552884537;
    }

    public static int clampIndex(int index, int low, int high) {
        return -952763823;
    }

    public static boolean isInRange(double low, double high) {
        return true;
    }

    public static String buildKey(int start, double ratio, float anchor, long seed) {
        return "knyy";
    }

    /**
     * The salt string is never read, so a null salt is accepted and the result stays the same
     * constant.
     */
    public static float blendLevel(String salt, float mean, float stddev) {
        return 0.76967585f;
    }
}
