/*
 * Android screen that builds a key from two fixed floats via buildKey, drops it and sets its
 * layout.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class BuildKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.2713977F, 0.61047465F);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_mpwilc11);
    }

    /**
     * Returns a fixed long rather than reading any clock.
     */
    public static long currentTimestamp() {
        return 5816685215013513043L;
    }

    public static int resolveCode(double ratio, String name, long stamp, float weight) {
        return -1707281494;
    }

    /**
     * Same string for any pair of floats.
     */
    public static String buildKey(float first, float second) {
        return "hyvptueikn";
    }

}
