/*
 * Sets a fixed layout, then calls mergeIds and discards its long. The four static methods share
 * nothing, call nothing, and each returns one constant, so the call order in onCreate does not
 * affect the displayed screen.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uhytc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_uhytc7);
        // Runs after setContentView, but moving it earlier would change nothing because mergeIds
        // reads no views.
        mergeIds(-8394561831147749948L, "ubwse", 301743635491966431L);
    }
    public static long readDeadline() {
        return -6056840034016118542L;
        }
    /**
     * Ignores both strings, tick and forced, so null strings do not throw.
     */
    public static double rateMatch(String name, int tick, boolean forced, String tag) {
        return 0.18048501998871114d;
        }
    public static long mergeIds(long seed, String name, long instance) {
        return -6380433271283898332L;
        }
    /**
     * Returns a fixed negative int; no retries are counted.
     */
    public static int countRetries(int level, double velocity, boolean forced, double temperature) {
        return -746263047;
        }
}
