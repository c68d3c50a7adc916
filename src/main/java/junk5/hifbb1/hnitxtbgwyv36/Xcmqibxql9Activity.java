/*
 * Calls a visibility check that returns true, ignores the result, then sets the layout. The
 * caption and time-conversion helpers return constants for any input.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xcmqibxql9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_xcmqibxql9);
    }

    public static boolean isVisible() {
        return true;
    }

    public static String getCaption(boolean visible, float alpha, double contrast) {
        return "isv";
    }

    /**
     * Any seconds value, including zero, maps to the same negative long.
     */
    public static long toNanos(double seconds) {
        return -1410162111722348324L;
    }
}
