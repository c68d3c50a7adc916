/*
 * Creates a screen that first invokes an empty static method and then inflates its layout, so the
 * call changes nothing before the view is set.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class NoOpActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNoOp();
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_ofibdk4);
    }

    public static void applyNoOp() {
    }

}
