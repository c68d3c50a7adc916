/*
 * Sets a fixed layout on creation and calls none of its helpers; each static helper either takes
 * no action or returns a constant, whatever its arguments.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dkpdky5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_dkpdky5);
    }

    public static String dockTitle(long dockId) {
        return "eckadlqapx";
    }

    /**
     * The long constant is returned even for a null dockLabel, since that parameter is never read.
     */
    public static long dockOffset(long dockWidth, String dockLabel) {
        return 6474376667516176303L;
    }

    public static void alignDock(float dockScale, int dockColor, float dockRatio, int dockBoost) {
    }

    /**
     * Any dockIndex, negative or out of range, gives the same ratio.
     */
    public static double dockRatio(int dockIndex) {
        return 0.10337679512521558;
    }
}
