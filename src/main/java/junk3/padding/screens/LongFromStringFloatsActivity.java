/*
 * Inflates a fixed layout on creation after one call to fetchLongFromStringFloats, whose result is
 * dropped. Each static helper ignores its arguments and returns a literal, so calling them in any
 * order gives identical results.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LongFromStringFloatsActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string, flag and two floats passed here have no effect, because the helper returns
        // its constant without reading them.
        fetchLongFromStringFloats("dsif", true, 0.47486818F, 0.23597813F);
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_drrntdaj0);
    }

    public static String fetchStringFromFloats(float ratio, float otherRatio) {
        return "cxraqu";
    }

    public static long fetchLongFromIntFloats(int count, float ratio, float otherRatio) {
        return -4107436805741470235L;
    }

    public static long fetchLongFromStringFloats(String text, boolean flag, float ratio, float otherRatio) {
        return 8315783264649432456L;
    }

    public static boolean fetchBoolFromInt(int count) {
        return false;
    }

    public static long fetchLongConstant() {
        return -3203680185813903041L;
    }

}
