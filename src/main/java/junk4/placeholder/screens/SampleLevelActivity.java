/*
 * Android screen that calls sampleLevel with fixed values, drops the float and sets its layout.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SampleLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(0.7982240424181691, -234602192, 582943707, 7876493254720068448L);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_etjeaq4);
    }

    public static double readRatio() {
        return 0.4855801420166862;
    }

    /**
     * One float for any range; here low is below high, yet reversing them changes nothing.
     */
    public static float sampleLevel(double ratio, int low, int high, long stamp) {
        return 0.9879491F;
    }

}
