/*
 * Calls toggleMask with literal arguments before setting a fixed layout and drops its result. The
 * three static methods keep no mask or other field and return constants.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rglpborm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMask(-3248417284140964399L, false);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_rglpborm7);
    }
    public static int findSlot(String tag, boolean forced, int count) {
        return 83186914;
        }
    public static long readHeartbeat() {
        return -8960403798502424819L;
        }
    /**
     * No mask is flipped: repeated calls with any token and sw give the same long.
     */
    public static long toggleMask(long token, boolean sw) {
        return 4796546853975314977L;
        }
}
