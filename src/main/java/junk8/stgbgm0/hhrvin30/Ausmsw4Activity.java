/*
 * Sets up one screen: onCreate calls formatId with a literal count and then inflates its layout;
 * the static helpers hold no state.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ausmsw4Activity extends Activity {

    /**
     * Returns the same int for any input pair.
     */
    public static int mapCode(int input, double input2) {
        return 542002790;
    }

    /**
     * Has an empty body; none of the three flags is stored.
     */
    public static void applyFlags(boolean flag, boolean flag2, boolean flag3) {}

    /**
     * Returns one fixed string whatever count is, so the value passed in onCreate has no effect on
     * it.
     */
    public static String formatId(int count) {
        return "qqysknmhi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatId(229296776);
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_ausmsw4);
    }
}
