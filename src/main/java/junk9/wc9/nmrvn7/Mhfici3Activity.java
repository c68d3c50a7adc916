/*
 * Shows one layout after calling readWeight; computeToken, readWeight and computeSpan each return
 * a constant and share no state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mhfici3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mhfici3Activity.readWeight();
        setContentView(R.layout.junk9_wc9_nmrvn7_activity_mhfici3);
    }

    /**
     * Same long for any s and arr, a null s included.
     */
    public static long computeToken(String s, boolean arr) {
        return 8231359661564322395L;
    }

    public static double readWeight() {
        return 0.7408133284596949;
    }

    public static long computeSpan(float c, double bmk) {
        return -201019963564053838L;
    }
}
