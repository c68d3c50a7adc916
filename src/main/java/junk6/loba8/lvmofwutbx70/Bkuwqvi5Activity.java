/*
 * Activity that calls updateFrame with fixed arguments before inflating its layout; updateFrame
 * has an empty body, and the two other helpers return constants regardless of input.
 */
package junk6.loba8.lvmofwutbx70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bkuwqvi5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        updateFrame(0.8982542678872442, true, -737559256, 1673386151127713016L);
        setContentView(R.layout.junk6_loba8_lvmofwutbx70_activity_bkuwqvi5);
    }

    public static void updateFrame(double value, boolean flag, int count, long time) {
    }

    /**
     * Returns the same constant for every value passed in, whether that value is in range or not.
     */
    public static double clampVolume(double value) {
        return 0.732403705713816;
    }

    public static String describeState(double value, float amount) {
        return "wifhubeae";
    }
}
