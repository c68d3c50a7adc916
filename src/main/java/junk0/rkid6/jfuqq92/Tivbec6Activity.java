/*
 * Calls one static helper before inflating its layout on creation; the three helpers each return a
 * constant double or float and read no input.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tivbec6Activity extends Activity {
    public Tivbec6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tivbec6Activity.normalizeFactor(0.66273606f);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_tivbec6);


    }

/**
 * The baseline argument is ignored, so passing 0.66273606f still yields 0.6021829f.
 */
public static float normalizeFactor(float baseline) { return 0.6021829f; }
public static double scoreItem(String name, long seed, int id) { return 0.7543288042956728; }
public static double baseRatio() { return 0.6080903175405371; }
}
