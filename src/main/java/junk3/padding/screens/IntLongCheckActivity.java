/*
 * Shows a fixed layout on creation without calling either static helper. One helper returns a
 * constant long and takes no input, and the other returns true for every int and long pair.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class IntLongCheckActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_praap2);
    }

    public static long fetchLongNoArgs() {
        return 8664291113522607824L;
    }

    public static boolean fetchBoolFromIntLong(int count, long number) {
        return true;
    }

}
