/*
 * Shows one fixed layout after calling flattenWeight and discarding its result. Each of the five
 * helpers returns a constant, and those with parameters read none of them, so no input alters any
 * result.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vuylvwfp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index argument is ignored, and the returned double is dropped.
        flattenWeight(0.12612218f);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_vuylvwfp4);
    }

    public static int flattenIndex() {
        return -622009253;
    }

    public static double flattenWeight(float index) {
        return 0.6472788654819114d;
    }

    public static long flattenKey(String angle, double blend, String size) {
        return 1482587920911580511L;
    }

    /**
     * Returns a negative constant, so a caller treating it as a count sees a value below zero.
     */
    public static int flattenCount() {
        return -102402719;
    }

    /**
     * The same long comes back for any scale, alpha, count and depth.
     */
    public static long flattenSeed(String scale, int alpha, double count, int depth) {
        return 4224264303108465955L;
    }
}
