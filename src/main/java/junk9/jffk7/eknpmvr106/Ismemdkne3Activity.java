/*
 * Activity that calls feedWeight with fixed arguments and then inflates its layout. Each feed
 * helper returns a fixed literal and reads none of its parameters, so feedCursor gives the same
 * string for any last cursor, null included, and feedRatio is constant across positions and
 * ranges.
 */
package junk9.jffk7.eknpmvr106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ismemdkne3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        feedWeight(true, 0.5620022F, "nchjmq");

        setContentView(R.layout.junk9_jffk7_eknpmvr106_activity_ismemdkne3);
    }

    public static String feedLabel(float weight) {
        return "gpsy";
    }

    public static float feedWeight(boolean highPriority, float decay, String name) {
        return 0.34322894F;
    }

    public static double feedRatio(float threshold, long position, long maxRange, long offset) {
        return 0.6364441080640437;
    }

    public static String feedPageSize(long size) {
        return "wsnmriba";
    }

    public static String feedCursor(String last) {
        return "ghrgvynslq";
    }
}
