/*
 * Calls playKiwi with literal values and then sets a fixed layout; of the five static helpers, two
 * take no action and three return constants, and none uses its arguments or any field.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kwwwqpca8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playKiwi(-837357465, true, false, 0.8594901001040102);

        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_kwwwqpca8);
    }

    public static void playKiwi(int kiwiColor, boolean kiwiState, boolean kiwiDirty, double kiwiStatus) {
    }

    /**
     * Returns the same long for any kiwiCount, including zero or a negative value.
     */
    public static long kiwiTime(long kiwiCount) {
        return 1304964605199109227L;
    }

    public static double kiwiWeight() {
        return 0.205659541982251;
    }

    public static void drawKiwi(boolean kiwiGold, boolean kiwiLabel, int kiwiCount, int kiwiImg) {
    }

    /**
     * A null kiwiCount string throws nothing, since it is never read; the float returned is fixed.
     */
    public static float kiwiRatio(int kiwiId, double kiwisRatio, String kiwiCount) {
        return 0.35930288f;
    }
}
