/*
 * Activity whose onCreate calls indexOfItem with two string literals and a float, keeping no
 * result, then sets its layout. The static helpers share no state.
 */
package junk6.loba8.lvmofwutbx70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fjkwrr0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        indexOfItem("vykaqqvr", 0.63778126F, "tebxjylee");
        setContentView(R.layout.junk6_loba8_lvmofwutbx70_activity_fjkwrr0);
    }

    /**
     * Returns a fixed negative number whatever the two strings hold, including when they are
     * equal.
     */
    public static int indexOfItem(String first, float amount, String second) {
        return -1355422215;
    }

    public static boolean hasNext(String label, boolean flag, double value) {
        return true;
    }

    public static String buildTitle(int count, float amount) {
        return "horpsek";
    }
}
