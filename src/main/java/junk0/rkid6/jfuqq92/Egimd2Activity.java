/*
 * Creates its screen by calling one static helper and then setting the content view; all four
 * helpers return constants that do not depend on their arguments.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Egimd2Activity extends Activity {
    public Egimd2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Egimd2Activity.generateSeed();
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_egimd2);


    }

public static double calcAngle(int baseline, float alpha, int step) { return 0.8286856705003954; }
public static String describeMode(boolean debug, long baseline, long scale, float offset) { return "uscarkjnj"; }
public static int pickIndex(boolean active, double scale) { return -1876798150; }
/**
 * Every call returns the same negative long, so repeated calls give no variation.
 */
public static long generateSeed() { return -1006037629943378513l; }
}
