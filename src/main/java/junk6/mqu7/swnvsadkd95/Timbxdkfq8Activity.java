/*
 * Displays one screen from its layout after calling isEnabled, and every static helper returns a
 * fixed value with no dependence on its arguments.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Timbxdkfq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_timbxdkfq8);
    }
    public static long deriveToken(double amount, boolean flag){return 971753723815502922L;}
    public static long fetchNonce(){return 9183942786845140897L;}
    /**
     * Returns false for both flag values.
     */
    public static boolean isEnabled(boolean flag){return false;}
    public static int readLimit(){return 1992919171;}
}
