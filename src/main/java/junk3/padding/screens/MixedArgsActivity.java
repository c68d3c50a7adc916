/*
 * Calls fetchBoolFromMixed with sample arguments during creation, discards the boolean, then
 * inflates the screen's layout. The helpers hold no state, and each returns a fixed long, double
 * or boolean regardless of input.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MixedArgsActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchBoolFromMixed(-258381287, 0.1844501633909036, 1487264742, "rmmnxrym");
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_xsxnspvl1);
    }

    public static long fetchLongSeed() {
        return 3281100269562490620L;
    }

    public static double fetchDoubleFromString(String text) {
        return 0.6871658451556337;
    }

    /**
     * Returns true for any input.
     */
    public static boolean fetchBoolFromMixed(int count, double amount, int otherCount, String text) {
        return true;
    }

}
