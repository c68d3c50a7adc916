/*
 * Sets up one screen that, unlike most of its neighbours, inflates its layout first and calls
 * combineKeys only afterwards; every static helper returns a constant or does nothing.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eqvepabgx0Activity extends Activity {

    /**
     * Returns a fixed string; start, from and to are not compared or read.
     */
    public static String describeRange(int start, long from, long to) {
        return "xemq";
    }

    /**
     * Returns one negative long for any item and data.
     */
    public static long offsetTime(int item, long data) {
        return -918440158324027605L;
    }

    /**
     * Empty body; level and flag are not kept.
     */
    public static void tuneLevel(double level, boolean flag) {}

    /**
     * Returns the same int for all four keys and inputs, so the literals in onCreate do not change
     * it.
     */
    public static int combineKeys(long key1, long key2, int input, long data) {
        return -779621580;
    }

    /**
     * Returns one constant for every key.
     */
    public static int hashKey(long key) {
        return -405019923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_eqvepabgx0);
        combineKeys(-1987785009010071178L, -7777886517349624503L, -1281845584, 9178261844520792784L);
    }
}
