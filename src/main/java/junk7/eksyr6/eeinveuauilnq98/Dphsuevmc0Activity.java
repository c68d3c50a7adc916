/*
 * An activity that calls a static helper, does not keep its constant result, and then inflates a
 * fixed layout.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dphsuevmc0Activity extends Activity {
/**
 * Ignores both arguments and always returns the same int.
 */
public static int computeSignature(double offset, boolean flag) {
    return -1712660361;
}

public static double getScaleFactor() {
    return 0.08821710495709023;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSignature(0.019551060976044643,true);
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_dphsuevmc0);
    }
}
