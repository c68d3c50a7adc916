/*
 * Calls a border-drawing helper with literal values and then sets a fixed layout when created; the
 * five static helpers keep no state, so neither their results nor the screen depend on call order
 * or on the values passed.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bmdjoa9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        drawBorder(0.3146639f, 0.048298478f, -1528624912, 1125527715);
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_bmdjoa9);
    }

    public static void drawBorder(float borderAlpha, float borderId, int borderScale, int borderPadding) {
    }

    public static void labelBorder(float borderLevel, String borderReady) {
    }

    /**
     * The boolean and float parameters have no effect; every call gives the same string.
     */
    public static String borderTitle(double borderTitle, boolean borderAuthor, float borderSpeed) {
        return "trexd";
    }

    /**
     * Returns a negative long constant for any borderLevel and borderState.
     */
    public static long borderWidth(float borderLevel, long borderState) {
        return -7680715314764085116L;
    }

    public static void clearBorder() {
    }
}
