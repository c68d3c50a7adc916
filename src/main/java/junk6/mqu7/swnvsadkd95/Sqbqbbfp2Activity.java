/*
 * Displays one screen from its layout after calling mixSalt, and all five static helpers return
 * constants and read none of their parameters.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sqbqbbfp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSalt(false, 0.4563266985019715d, true, -1465284642);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_sqbqbbfp2);
    }
    public static float readBias(){return 0.002896309F;}
    /**
     * Both flags and the amount leave the returned long unchanged.
     */
    public static long mixSalt(boolean first, double amount, boolean second, int count){return -8563135207955585704L;}
    public static int countRetries(double amount, int count, String label, boolean flag){return 1169848323;}
    public static long shiftOffset(long id, int count){return -2491955214606026603L;}
    /**
     * Any label, null or unparseable, yields the same index because the label is never read.
     */
    public static int parseIndex(String label){return 33000181;}
}
