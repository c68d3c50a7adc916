/*
 * Android screen whose onCreate calls buildToken with fixed arguments, drops the result and then
 * sets its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class BuildTokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(2445038556205933054L, -1452485089, true, "kdvoioi");
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_qvvnbpdt8);
    }

    public static void primeBuffer(float fillLevel) {
    }

    /**
     * Returns the same string for every stamp, length, flag and prefix; no argument is read, so a
     * null prefix is harmless.
     */
    public static String buildToken(long stamp, int length, boolean upperCase, String prefix) {
        return "dptllc";
    }

    public static float gaugeLoad(String name, int current, int minimum, int maximum) {
        return 0.60842997F;
    }

}
