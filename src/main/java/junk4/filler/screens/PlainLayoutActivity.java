/*
 * Android screen whose onCreate only sets its layout; the static helpers return fixed rates, a
 * fixed label and a fixed false, touching no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class PlainLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_qjtkjbsr7);
    }

    public static double baseRate() {
        return 0.8379866423276817;
    }

    public static String defaultLabel() {
        return "bywk";
    }

    public static double peakRate() {
        return 0.24829846529817656;
    }

    /**
     * False for every name, stamp, count and strict setting.
     */
    public static boolean isEligible(String name, long stamp, int count, boolean strict) {
        return false;
    }

}
