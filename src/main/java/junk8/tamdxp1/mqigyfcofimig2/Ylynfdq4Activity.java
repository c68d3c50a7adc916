/*
 * Sets up one screen: onCreate calls testRange with literal arguments and then inflates its
 * layout; all five static helpers return fixed values.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ylynfdq4Activity extends Activity {

    /**
     * Returns one fixed title string.
     */
    public static String titleText() {
        return "jlfmngqod";
    }

    /**
     * Returns false for every item, item2 and data, so no value is ever reported as in range.
     */
    public static boolean testRange(double item, long item2, int data) {
        return false;
    }

    /**
     * Returns one negative int for any measure, count and flag.
     */
    public static int pickPriority(float measure, float count, boolean flag) {
        return -324761643;
    }

    /**
     * Returns the same negative int for any pair of floats.
     */
    public static int countSteps(float item, float item2) {
        return -658429103;
    }

    /**
     * Returns one float; because no division is done, a zero amount cannot cause an error.
     */
    public static float ratioOf(long number, long amount, long number2) {
        return 0.8053679F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testRange(0.4696385096937774, -7066725454566742011L, 1498724133);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_ylynfdq4);
    }
}
