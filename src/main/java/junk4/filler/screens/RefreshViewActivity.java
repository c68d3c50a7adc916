/*
 * Android screen that calls refreshView with fixed values, then sets its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class RefreshViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView(0.19169102747362055, 708946299, 0.66256267F, -5538296648751146350L);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_xpjkeswpp4);
    }

    /**
     * Empty body: no view is touched and no state changes, whatever values arrive.
     */
    public static void refreshView(double progress, int viewId, float alpha, long stamp) {
    }

}
