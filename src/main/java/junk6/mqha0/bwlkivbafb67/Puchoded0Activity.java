/*
 * Displays one screen from its layout after calling deriveFlags, and both helpers return a fixed
 * long and ignore their parameters.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Puchoded0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFlags(true, true);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_puchoded0);
    }
    /**
     * Either string may be null or empty, and the result is unchanged.
     */
    public static long hashPayload(String first, double amount, String second){return 7795691547380784179L;}
    public static long deriveFlags(boolean first, boolean second){return -6792596664927971318L;}
}
