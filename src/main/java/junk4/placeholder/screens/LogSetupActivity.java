/*
 * Android screen that calls logSetup with fixed arguments, then sets its layout.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LogSetupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSetup(false, -1524101101, "wiodyrtxsc");
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_bayfwoxyu9);
    }

    /**
     * Empty body: nothing is logged or stored for any tag.
     */
    public static void logSetup(boolean enabled, int code, String tag) {
    }

}
