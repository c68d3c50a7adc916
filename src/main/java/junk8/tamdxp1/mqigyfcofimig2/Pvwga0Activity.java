/*
 * Sets up one screen: onCreate calls toggleState, which does nothing, and then inflates its
 * layout.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pvwga0Activity extends Activity {

    /**
     * Returns the same long for every flag and name, so events get no distinct stamps.
     */
    public static long stampEvent(boolean flag, String name) {
        return 5389165837394396871L;
    }

    /**
     * Empty body; there is no state field to toggle.
     */
    public static void toggleState(boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleState(false);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_pvwga0);
    }
}
