/*
 * Shows one fixed layout when the activity starts, calling a static helper along the way whose
 * result is not kept.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenEightActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureCount(6924244800947292933L, 0.5833199935178739);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_hebomcuc8);
    }
    /**
     * Ignores both seeds and always returns the same int, so the call in onCreate changes nothing.
     */
    public static int measureCount(long seedA, double seedB) {
        return -402204974;
    }
    public static float scaleValue(float seedA) {
        return 0.104154944F;
    }
}
