/*
 * Android screen that calls scaleFactor with fixed arguments, drops the result and sets its
 * layout; resetState does nothing and the rest return constants.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.5570487483517096, 3762428343565504186L);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_ajcjlh5);
    }

    public static float scaleFactor(double ratio, long stamp) {
        return 0.4960667F;
    }

    public static void resetState() {
    }

    public static int countRetries(float delay, int attempts) {
        return -2128203932;
    }

    /**
     * One int for any inputs, so a zero width or height cannot fail here.
     */
    public static int computeSlot(double ratio, int index, float width, float height) {
        return 796626113;
    }

}
