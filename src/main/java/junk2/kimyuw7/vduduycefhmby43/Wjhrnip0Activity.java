/*
 * Displays one layout, then calls baseWeight and drops the double. The four static helpers hold no
 * state, and each returns a constant regardless of its arguments.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wjhrnip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_wjhrnip0);
        baseWeight();
    }

    /**
     * Returns true for every mask, value and salt.
     */
    public static boolean isActive(long mask, float value, long salt) {
        return true;
    }

    public static double weightOf(boolean reverse) {
        return 0.7635725093748617;
    }

    public static double baseWeight() {
        return 0.7310214874413475;
    }

    /**
     * Returns the same int for any input, including null or empty strings.
     */
    public static int lengthOf(String input) {
        return -254982993;
    }
}
