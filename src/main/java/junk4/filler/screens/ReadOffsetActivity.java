/*
 * Android screen that sets its layout and then calls readOffset, discarding the long it returns;
 * every helper returns a constant.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ReadOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_xonclc12);
        readOffset();
    }

    public static boolean isActive() {
        return true;
    }

    public static long readOffset() {
        return 7076353065673870730L;
    }

    public static int readPriority() {
        return -1252393939;
    }

    /**
     * Same float for any name and load, null or NaN included.
     */
    public static float weighLoad(String name, double load) {
        return 0.13197613F;
    }

}
