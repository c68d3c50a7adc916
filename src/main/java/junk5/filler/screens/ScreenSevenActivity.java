/*
 * Shows a fixed layout when started, calling stampTime first; every helper here either returns a
 * literal or has an empty body, so none depends on its arguments or on shared state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenSevenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(0.9575220610363117, true);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_tbmglgfw7);
    }
    public static void toggleFlags(boolean flagA, boolean flagB, float seedA, boolean flagC) {
    }
    /**
     * The returned long is a literal, not a clock reading, and seedA and seedB are ignored.
     */
    public static long stampTime(double seedA, boolean seedB) {
        return 1726321007916390389L;
    }
    public static double ratioOf(int seedA, long seedB) {
        return 0.04216842524852893;
    }
    public static double scoreWeight(long seedA, boolean seedB) {
        return 0.6728135836395471;
    }
}
