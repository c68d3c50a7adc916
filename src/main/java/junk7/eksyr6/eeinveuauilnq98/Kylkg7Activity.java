/*
 * An activity that inflates its layout after one call to a static helper that returns a constant,
 * whose result it does not keep.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kylkg7Activity extends Activity {
public static boolean isActive() {
    return true;
}

/**
 * Neither level nor base affects the result, because the returned float is fixed.
 */
public static float getLevelWeight(int level, float base) {
    return 0.38840675F;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLevelWeight(353350988, 0.30006915F);
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_kylkg7);
    }
}
