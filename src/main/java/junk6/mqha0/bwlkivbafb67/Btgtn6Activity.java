/*
 * Displays one screen from its layout after calling resetState, whose body is empty.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Btgtn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_btgtn6);
    }
    /**
     * Returns the same constant for every factor and flag.
     */
    public static long deriveSeed(float factor, boolean flag){return -2972769976238267244L;}
    public static void resetState(){}
}
