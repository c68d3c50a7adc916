/*
 * Android screen that runs isMatch on two fixed strings, drops the result and then sets its
 * layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(0.40513778F, "tvxlc", "dodfbabgx");
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_jfwnke6);
    }

    public static int indexOfLabel(String label, String text, double threshold) {
        return -1407041327;
    }

    /**
     * Reports true for any threshold and strings, null included, since none is read.
     */
    public static boolean isMatch(float threshold, String first, String second) {
        return true;
    }

}
