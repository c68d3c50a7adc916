/*
 * On creation, calls a static helper and then inflates the activity's layout; the four helpers
 * each return a hard-coded long or double and do no computation on their parameters.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nxvxve6Activity extends Activity {
    public Nxvxve6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nxvxve6Activity.currentTimeBase();
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_nxvxve6);


    }

public static long sumTicks(float weight, long base, float limit, long step) { return 8178178130569062579l; }
public static double estimateCost(double ratio, String mode) { return 0.8596494999346909; }
/**
 * It does not read any clock: every call returns the same long.
 */
public static long currentTimeBase() { return 3287164972033779448l; }
public static long offsetTime(long seed, boolean active, int offset) { return 3455179293166660575l; }
}
