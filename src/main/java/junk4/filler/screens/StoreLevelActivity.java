/*
 * Android screen that calls storeLevel with a fixed stamp and level, then sets its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class StoreLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeLevel(4918163745087996296L, 0.13688725F);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_nghsuh2);
    }

    public static void storeLevel(long stamp, float level) {
    }

    /**
     * storeLevel keeps nothing, so this returns its constant regardless of earlier stores.
     */
    public static float loadLevel() {
        return 0.30281675F;
    }

}
