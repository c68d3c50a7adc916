/*
 * Android screen that scores a fixed candidate via scoreCandidate, drops the score, then sets its
 * layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScoreCandidateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreCandidate(true, "sicbccvwcv", true, 0.07759722388564172);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_poxnadc10);
    }

    public static long measureWindow(int size, boolean sliding, String name, double ratio) {
        return -1672212643091971491L;
    }

    /**
     * Returns the same double whether or not the candidate is eligible or preferred, for any
     * weight.
     */
    public static double scoreCandidate(boolean eligible, String name, boolean preferred, double weight) {
        return 0.9093379007648965;
    }

}
