/*
 * Calls the speed helper with literal values before showing a fixed layout; the three static
 * helpers return fixed values and keep no state between calls.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jekrn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        jetSpeed(0.44690632314174883, 796947226, 2117388375, 7226218000347552950L);
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_jekrn5);
    }

    /**
     * Returns the same int for every combination of inputs, so the large jetHeat and jetFuel
     * values are never combined in arithmetic.
     */
    public static int jetSpeed(double jetSpeed, int jetHeat, int jetFuel, long jetState) {
        return 967701597;
    }

    /**
     * Returns false even when jetReady is true.
     */
    public static boolean jetEnabled(boolean jetReady, String jetSpeed, float jetCount) {
        return false;
    }

    public static String jetName() {
        return "cpq";
    }
}
