/*
 * Sets the activity's single fixed layout on creation and calls nothing else; isSaturated is a
 * standalone check that reports false for any input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenZeroActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_snmvuuar0);
    }
    public static boolean isSaturated(double seedA) {
        return false;
    }
}
