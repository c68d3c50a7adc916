/*
 * Android screen that sets its layout, then calls pickIndex on fixed inputs and ignores the
 * result.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class PickIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_xxita0);
        pickIndex(437341630, "nkn", "gtvig");
    }

    public static int pickIndex(int start, String first, String second) {
        return -1452204356;
    }

    public static void flushBuffer(double level) {
    }

    /**
     * True for any value and limit, so it never reports a value over the limit.
     */
    public static boolean checkLimit(boolean strict, int value, int limit, float tolerance) {
        return true;
    }

}
