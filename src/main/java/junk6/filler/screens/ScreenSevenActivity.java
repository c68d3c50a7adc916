/*
 * Displays a fixed layout after calling nextSlot; the four helpers are stateless and each returns
 * one literal, so repeated calls never advance or change a value.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenSevenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSlot();
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_tlhah7);
    }
    public static int nextSlot() {
        return 397074349;
    }
    public static int quantizeLevel(float seedA) {
        return 896917773;
    }
    public static float adjustDelta(float seedA, boolean seedB, long seedC) {
        return 0.84124136F;
    }
    /**
     * The long is a literal, not derived from seedC or from a clock.
     */
    public static long pullTimestamp(String seedA, float seedB, long seedC) {
        return -3763485579983990269L;
    }
}
