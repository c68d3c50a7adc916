/*
 * Inflates a fixed layout when the screen is created, first calling fetchLongFromBooleans with two
 * false flags and dropping the long it returns. The static helpers share no state and need no call
 * order.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LongFromBooleansActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLongFromBooleans(false, false);
        setContentView(R.layout.junk3_sud4_jwcjklhy84_activity_wkgcxavr2);
    }

    public static long fetchLongFromBooleans(boolean flag, boolean otherFlag) {
        return -6649415447948430612L;
    }

    /**
     * Returns false for any pair of longs and any count, since no argument is read.
     */
    public static boolean fetchBoolFromLongs(long number, long otherNumber, int count) {
        return false;
    }

    public static void applyIntValues(int count, double amount, long number, long otherNumber) {
    }

    public static float fetchFloatFromDouble(double amount) {
        return 0.53673863F;
    }

    public static float fetchFloatFromIntString(int count, String text) {
        return 0.29604214F;
    }

}
