/*
 * Shows one screen: onCreate runs the base setup, calls readToken and ignores its result, then
 * inflates this activity's layout. The static helpers keep no state, and each returns a fixed
 * value whatever arguments it gets.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fvvrp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    readToken(4484831664867512031L, 0.5720773945830443, -4609170967176409873L);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_fvvrp7);

    }
    public static int readCode(double x) {
        int value = 175689527;
        return value;
    }

    public static void applyConfig(int timeout, boolean connect, long
            seed, String token) {
    }

    public static long readToken(long delay, double level, long timeout) {
        long token = 2225951278756439751L;
        return token;
    }

}
