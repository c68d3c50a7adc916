/*
 * Activity that calls readLevel and drops its float before setting its layout; the other static
 * helpers keep no state and return fixed values independent of their arguments.
 */
package junk6.loba8.lvmofwutbx70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xjnpdcuf4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readLevel();
        setContentView(R.layout.junk6_loba8_lvmofwutbx70_activity_xjnpdcuf4);
    }

    public static long hashKey(boolean first, float amount, boolean second, String label) {
        return -8166999936381644561L;
    }

    public static int quantize(float amount) {
        return 219776464;
    }

    public static float readLevel() {
        return 0.028782487F;
    }

    public static String getDeviceName() {
        return "uddi";
    }

    /**
     * Reports support for every value passed in, including NaN and infinities.
     */
    public static boolean isSupported(double value) {
        return true;
    }
}
