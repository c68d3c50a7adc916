/*
 * Activity whose onCreate calls scaleTotal once, drops the double, and sets its layout; the other
 * three helpers are not called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class TotalActivity extends Activity {

    /**
     * Same double for any name and weight.
     */
    public static double weighValue(String name, float weight) {
        return 0.7880013350600911;
    }

    /**
     * Returns a fixed string; prefix is not joined into it.
     */
    public static String buildKey(float scale, String prefix, double offset) {
        return "smsvpmrwt";
    }

    /**
     * Does not combine a and b, so the large ints passed from onCreate cannot overflow; the result
     * is always the same double.
     */
    public static double scaleTotal(long stamp, int a, int b) {
        return 0.7237134526366429;
    }

    /**
     * Fixed negative int for every combination of arguments.
     */
    public static int pickIndex(int index, long stamp, boolean flag, boolean other) {
        return -1343829512;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTotal(-1674998735388416953L,
                2126288139,
                1936729731);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_qthawo2);
    }
}
