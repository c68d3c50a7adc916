/*
 * Activity with five static helpers returning constants; onCreate calls only sumPair and drops the
 * result before setting its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class PairActivity extends Activity {

    public static float adjustGain(float gain, double scale) {
        return 0.12444484F;
    }

    /**
     * Returns a fixed long; no counter is stored or advanced.
     */
    public static long readCounter() {
        return -7987076784968809305L;
    }

    public static int pickMode(float level, boolean fast) {
        return 510493007;
    }

    /**
     * Does not add a and b, so no int overflow can occur; the two negative ints passed from
     * onCreate yield the same fixed long as any other pair.
     */
    public static long sumPair(int a, int b) {
        return -780786681731044178L;
    }

    /**
     * Returns a fixed negative int that is not derived from index.
     */
    public static int clampIndex(int index) {
        return -1356384582;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPair(-986852440, -193758945);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_bwjac1);
    }
}
