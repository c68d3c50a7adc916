/*
 * Calls the height helper with one float and then sets a fixed layout; every static helper returns
 * a fixed long, double or int and reads none of its parameters, so no call depends on another.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hiitlxm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hillHeight(0.02955079f);
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_hiitlxm2);
    }

    public static long hillHeight(float hillHeight) {
        return 3590105161625169137L;
    }

    public static long hillTime() {
        return -5353125141321342826L;
    }

    /**
     * Returns the same negative long whatever the peak, direction, terrain or slope.
     */
    public static long hillSlope(long hillPeak, boolean hillDirection, int hillTerrain, float hillSlope) {
        return -8168364633745186657L;
    }

    public static double hillRatio() {
        return 0.6935075371900469;
    }

    /**
     * Returns the same int for any hillPeak, and also when hillMode is null.
     */
    public static int hillIndex(int hillPeak, String hillMode) {
        return -1141248182;
    }
}
