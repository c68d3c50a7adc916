/*
 * An activity that sets a fixed layout. Its three static getters return constants, and onCreate
 * calls only the no-argument one and ignores its result.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rqqwkban8Activity extends Activity {
/**
 * Returns one fixed float whatever tag, flags, bias or multiplier are passed.
 */
public static float getMixRatio(int tag, int flags, double bias, double multiplier) {
    return 0.31649613F;
}

/**
 * Every input is ignored and the same float comes back on each call.
 */
public static float getBlendFactor(boolean enabled, int tag, float level, double ref) {
    return 0.31719005F;
}

public static double getBaseRate() {
    return 0.36551912396475594;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBaseRate();
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_rqqwkban8);
    }
}
