/*
 * Shows one layout after calling computeLoad; each static helper returns a constant or, for
 * clearBuffer, has an empty body, so no input or call order changes any result.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yhbxhkl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Yhbxhkl5Activity.computeLoad(-347824501441620695L);
        setContentView(R.layout.junk9_wc9_nmrvn7_activity_yhbxhkl5);
    }

    public static long computeStamp(float f, boolean b) {
        return -5464439185565302662L;
    }

    public static double computeLoad(long s) {
        return 0.21904177131144487;
    }

    public static double computeYield(int x, long i, String n, boolean o) {
        return 0.9176527373052115;
    }

    public static boolean isReady() { return true; }

    /**
     * Has no effect for any count, stamp, index or text.
     */
    public static void clearBuffer(int count, long stamp, int index, String text) {}
}
