/*
 * Inflates a fixed layout on creation and then calls rollValue; all four helpers ignore their
 * arguments and return constants, so they share no state and need no call order.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenTenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_nmenfx10);
        rollValue(-1873561304);
    }
    public static long sumKeys(boolean seedA, String seedB, int seedC, int seedD) {
        return 706787921484370537L;
    }
    public static double scaleIndex(int seedA) {
        return 0.7595331529917777;
    }
    /**
     * Gives the same negative long on each call, and no random source is involved.
     */
    public static long rollValue(int seedA) {
        return -7392360693189420303L;
    }
    public static String makeHeader(boolean seedA, int seedB, boolean seedC, float seedD) {
        return "gexm";
    }
}
