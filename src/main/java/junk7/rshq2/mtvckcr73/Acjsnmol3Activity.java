/*
 * Calls accountId at startup, drops its result, and then shows the layout. The account helpers
 * return fixed values: isLoggedIn returns false for every call, and accountLimit ignores its rate,
 * amount, count and cap.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Acjsnmol3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountId();
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_acjsnmol3);
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static double balance() {
        return 0.33780269760514103;
    }

    public static int accountLimit(float rate, double amount, int count, double cap) {
        return 765932627;
    }

    public static int accountId() {
        return -1315775485;
    }

}
