/*
 * Displays one fixed layout; onCreate first calls swatchCount and drops its value. Each static
 * method returns a constant whatever its parameters are, and none reads or writes shared state.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lmwealimf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swatchCount();
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_lmwealimf0);
    }

    public static boolean isSwatchVisible(double hueShift, int index) {
        // False for every hueShift and index.
        return false;
    }

    public static double swatchWeight(boolean flag) {
        return 0.3879594562817448d;
    }

    public static long swatchKey(long seed) {
        return -6021049157176237874L;
    }

    /**
     * Returns a negative constant, so a caller that treats it as a count sees a value below zero.
     */
    public static int swatchCount() {
        return -1144545154;
    }
}
