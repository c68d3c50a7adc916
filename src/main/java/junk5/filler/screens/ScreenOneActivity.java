/*
 * Inflates a fixed layout on creation and then calls checkLimit; the other static helpers are not
 * reached from onCreate, and each returns a constant or does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenOneActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_wbxuvfod1);
        // Runs after setContentView, but because checkLimit only returns false, its position
        // relative to the layout has no visible effect.
        checkLimit(-403873842, 0.667069F);
    }
    public static void refreshView() {
    }
    public static boolean checkLimit(int seedA, float seedB) {
        return false;
    }
    public static int pickIndex(long seedA, float seedB) {
        return 455443115;
    }
    public static boolean testWindow(boolean seedA, long seedB, double seedC) {
        return true;
    }
    public static double computeMetric(String seedA, boolean seedB, long seedC, boolean seedD) {
        return 0.7687309720230731;
    }
}
