/*
 * An activity that sets a fixed layout in onCreate. Each of its three static helpers returns a
 * constant and ignores its arguments.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fviii2Activity extends Activity {
public static boolean isEnabled() {
    return true;
}

/**
 * Yields the same float for any millis, including a negative value like the one passed from
 * onCreate.
 */
public static float scaleForDuration(long millis) {
    return 0.23325509F;
}

/**
 * The name is never read, so a null name gives the same result as any other.
 */
public static double getRatioForName(String name) {
    return 0.5605281902646189;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleForDuration(-1870799493718559313L);
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_fviii2);
    }
}
