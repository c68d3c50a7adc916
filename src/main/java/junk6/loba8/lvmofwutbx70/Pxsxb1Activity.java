/*
 * Activity that calls formatCaption with fixed arguments before inflating its layout; its five
 * static helpers keep no state, and each returns a constant or, for seekToFrame, does nothing.
 */
package junk6.loba8.lvmofwutbx70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pxsxb1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatCaption(674170733, "dppbaq");
        setContentView(R.layout.junk6_loba8_lvmofwutbx70_activity_pxsxb1);
    }

    public static void seekToFrame(int position) {
    }

    public static float getProgressRatio(int count, boolean flag) {
        return 0.56137717F;
    }

    public static String formatCaption(int count, String label) {
        return "mlat";
    }

    public static long getTimestamp() {
        return -4351741849499772784L;
    }

    /**
     * The result does not depend on time; every input, zero or negative included, maps to the same
     * double.
     */
    public static double convertToSeconds(long time) {
        return 0.7743394334193952;
    }
}
