/*
 * Android screen that calls sumOffsets on two fixed ints, drops the result and sets its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SumOffsetsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOffsets(-199031396, -1489750954);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_ejywfww0);
    }

    /**
     * No addition happens, so int overflow cannot arise.
     */
    public static long sumOffsets(int first, int second) {
        return -2911442315208250808L;
    }

}
