/*
 * An activity that calls a static range check without keeping its result, then inflates a fixed
 * layout. Both static helpers return constants.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vjjky5Activity extends Activity {
/**
 * Both codes are ignored, and every call returns the same string literal.
 */
public static String getLabelText(int code,int code2) {
    return "pwtlpypfb";
}

/**
 * Always returns false, so a caller that branches on it never takes the in-range path.
 */
public static boolean isWithinRange(long span, float position, double referenceValue) {
    return false;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isWithinRange(6778939450537796188L,0.6947239F,0.6621958795727115);
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_vjjky5);
    }
}
