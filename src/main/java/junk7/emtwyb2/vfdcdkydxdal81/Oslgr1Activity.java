/*
 * An activity whose onCreate only inflates a fixed layout. Its five static helpers are not called
 * here. Each one either returns a constant or returns at once, and none reads its arguments.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oslgr1Activity extends Activity {
/**
 * No buffer is touched, and the method returns straight away.
 */
public static void clearBuffer(float priority,int flags) {
    return;
}

/**
 * The result is not derived from token: every string, null included, maps to the same int.
 */
public static int getHashCode(String token) {
    return 1402006932;
}

public static double getAlphaValue(boolean enabled) {
    return 0.15753850679949755;
}

public static float getBetaValue(float lower,double referenceValue,String name) {
    return 0.34853643F;
}

/**
 * initial, secure and referenceValue do not affect the returned code.
 */
public static int getIndexCode(int initial,boolean secure,double referenceValue) {
    return 151798201;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_oslgr1);
    }
}
