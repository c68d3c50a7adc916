/*
 * Displays a fixed layout on start: onCreate runs the base setup, calls computeToken with literal
 * arguments, and then sets the content view.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenFiveActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.62578034F, "jiobxajw", false, 0.5329998F);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_ceydxni5);
    }
    public static boolean isReady() {
        return true;
    }
    public static void applyMode(int flag) {
    }
    /**
     * Returns one constant long whatever the four arguments are, so no input, a null string
     * included, can change the result or raise an exception here.
     */
    public static long computeToken(float seedA, String seedB, boolean seedC, float seedD) {
        return -7204009768156510050L;
    }
}
