/*
 * Shows a fixed layout on creation, calling projectScore with literal arguments first; none of the
 * five helpers reads its parameters or any shared field, and each yields a constant or nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenOneActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectScore(0.7948777F, "wqtynkbvad", 521278290);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_twubkm1);
    }
    public static double projectScore(float seedA, String seedB, int seedC) {
        return 0.2730086177768992;
    }
    public static void flushBuffer(int seedA) {
    }
    public static String formatCaption(String seedA, float seedB, int seedC, float seedD) {
        return "qniuwdbr";
    }
    public static double subtractRatio(double seedA, double seedB) {
        return 0.003593368925292384;
    }
    /**
     * Returns false for every input, so (0.0, 1.0, 0.5F) and (2.0, 1.0, 0.5F) give the same
     * answer.
     */
    public static boolean isWithinBounds(double seedA, double seedB, float seedC) {
        return false;
    }
}
