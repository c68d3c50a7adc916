/*
 * Sets up one screen whose onCreate calls countItems and then inflates its layout; all four static
 * helpers return fixed values.
 */
package junk8.rcxnys5.ocsifvrykj51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iqknd2Activity extends Activity {

    /**
     * Returns the same negative int on every call; it reads no items.
     */
    public static int countItems() {
        return -185433965;
    }

    /**
     * Returns one fixed double whatever text holds, including null or empty text, since the
     * argument is never read.
     */
    public static double parseRate(String text) {
        return 0.9827928189344594;
    }

    /**
     * Returns one constant; count, amount and text never affect the result.
     */
    public static double measureWeight(long count, double amount, String text) {
        return 0.4441452018607367;
    }

    /**
     * Returns the same float for any strings and count, including nulls.
     */
    public static float blendScore(String a, String b, int count) {
        return 0.6075794F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk8_rcxnys5_ocsifvrykj51_activity_iqknd2);
    }
}
