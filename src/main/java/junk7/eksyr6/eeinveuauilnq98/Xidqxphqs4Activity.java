/*
 * An activity that inflates a fixed layout after calling isAllowed without keeping its result.
 * Each of its four static helpers returns a constant without reading its parameters.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xidqxphqs4Activity extends Activity {
/**
 * id may be null, since no argument reaches the fixed float result.
 */
public static float getGainLevel(int sample,long extra,String id,long tolerance) {
    return 0.54801345F;
}

/**
 * Returns true for every combination of level and flags, so no caller is refused by it.
 */
public static boolean isAllowed(int level,boolean forUi,boolean asset) {
    return true;
}

public static double getDecayRate(long timeout) {
    return 0.7150849332671709;
}

/**
 * The estimate flag does not change the returned long.
 */
public static long getDelayNanos(boolean estimate) {
    return 1545597009029212444L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed(571750059,false,true);
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_xidqxphqs4);
    }
}
