/*
 * Android screen that calls mapCount with a fixed count, key and factor, drops the result and sets
 * its layout; the other helpers return fixed strings or a fixed double.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MapCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCount(624758198, "cqbrviguig", 0.8006064938460278);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_sgijno2);
    }

    public static String renderHeader(long stamp, int index) {
        return "cftp";
    }

    /**
     * Returns one negative int for any count, key or factor; a null key is never read.
     */
    public static int mapCount(int count, String key, double factor) {
        return -2114739536;
    }

    public static String formatAmount(int units, double amount) {
        return "rqfaxv";
    }

    public static String joinParts(double first, double second) {
        return "cldljmq";
    }

    public static double sumRatio(float weight, boolean normalize) {
        return 0.37464056059691997;
    }

}
