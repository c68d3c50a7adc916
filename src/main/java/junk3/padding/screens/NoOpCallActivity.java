/*
 * On creation, calls an empty static method and then inflates the layout. The two other helpers
 * ignore their int and flag: one returns false, and the other returns a fixed short string.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class NoOpCallActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNoOpVoid();
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_pyvdlrh3);
    }

    public static void applyNoOpVoid() {
    }

    public static boolean fetchBoolFromIntBool(int count, boolean flag) {
        return false;
    }

    public static String fetchStringFromIntBool(int count, boolean flag) {
        return "rnx";
    }

}
