/*
 * During creation, calls fetchStringFromMixedArgs with a flag, a long and two doubles, ignores the
 * returned string, and then sets the layout. The helpers read none of their parameters and share
 * no state.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MixedStringActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStringFromMixedArgs(false, -695954535151201931L, 0.8866188610524682, 0.4854749467556112);
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_vxejo6);
    }

    public static String fetchStringFromMixedArgs(boolean flag, long number, double amount, double otherAmount) {
        return "rwcuu";
    }

    /**
     * Returns true for every double and float.
     */
    public static boolean fetchBoolFromDoubleFloat(double amount, float ratio) {
        return true;
    }

    public static int fetchIntFromFloat(float ratio) {
        return 1669373933;
    }

}
