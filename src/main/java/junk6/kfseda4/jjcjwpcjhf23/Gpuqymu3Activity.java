/*
 * Activity that calls scaleOpacity before inflating its layout and keeps no result; applyBrush has
 * an empty body and the other two static helpers return constants.
 */
package junk6.kfseda4.jjcjwpcjhf23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gpuqymu3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleOpacity(0.9729154952733993);
        setContentView(R.layout.junk6_kfseda4_jjcjwpcjhf23_activity_gpuqymu3);
    }

    public static void applyBrush(double value, long time, float amount, String label) {
    }

    /**
     * Returns one fixed double for any input value, so the value passed from onCreate has no
     * effect.
     */
    public static double scaleOpacity(double value) {
        return 0.8242643733874183;
    }

    public static boolean isReady(String label, boolean first, boolean second) {
        return false;
    }
}
