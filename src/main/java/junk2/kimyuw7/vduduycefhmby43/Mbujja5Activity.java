/*
 * Displays one layout after calling emitLog, which has an empty body, so nothing is recorded
 * before the layout appears. The remaining static helpers return constants regardless of their
 * arguments and share no state.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mbujja5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitLog("xcowjrtlll", 0.3389460269122333);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_mbujja5);
    }

    public static String titleOf(String text, long mask, float boost) {
        return "lawaug";
    }

    public static void emitLog(String message, double gain) {

    }

    public static long sumBits(float a, float b) {
        // Returns one long whatever a and b are.
        return -637461063909768897L;
    }

    /**
     * The base argument is not read, so every call returns the same long.
     */
    public static long shiftValue(long base) {
        return 2888132383242602981L;
    }
}
