/*
 * Android screen that calls hasPermission, ignores its answer and sets its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class HasPermissionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_jmdweq1);
    }

    /**
     * Always true; confirmChoice below likewise returns true even for a false choice.
     */
    public static boolean hasPermission() {
        return true;
    }

    public static boolean confirmChoice(boolean choice) {
        return true;
    }

}
