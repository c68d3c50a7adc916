/*
 * An activity whose onCreate only inflates its layout. The static helper returns a constant and is
 * not called here.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rhojkifky6Activity extends Activity {
/**
 * rawValue is never read, so a null string is handled the same as any other.
 */
public static double measureValue(double multiplier, String rawValue, boolean nullFallback) {
    return 0.6797967754177338;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_rhojkifky6);
    }
}
