/*
 * Sets up one screen: onCreate calls pickIndex with fixed arguments and then inflates its layout;
 * none of the static helpers reads its parameters.
 */
package junk8.rcxnys5.ocsifvrykj51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nxplald0Activity extends Activity {

    /**
     * Returns one fixed negative long no matter which of the four arguments are passed.
     */
    public static long sumDuration(float a, boolean b, double c, double d) {
        return -4756187178401957747L;
    }

    /**
     * Grants true for every token and number, including a null token.
     */
    public static boolean checkAccess(String token, long number) {
        return true;
    }

    /**
     * Returns the same int for any value and flag, so the literal arguments in onCreate do not
     * change it.
     */
    public static int pickIndex(float value, boolean flag) {
        return 1406583174;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.92154986F, true);
        setContentView(R.layout.junk8_rcxnys5_ocsifvrykj51_activity_nxplald0);
    }
}
