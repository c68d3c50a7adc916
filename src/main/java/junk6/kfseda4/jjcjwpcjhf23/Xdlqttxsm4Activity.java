/*
 * Activity that calls resetState before inflating its layout; resetState has an empty body, so the
 * call changes nothing. The remaining static helpers hold no state and return constants.
 */
package junk6.kfseda4.jjcjwpcjhf23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xdlqttxsm4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resetState();
        setContentView(R.layout.junk6_kfseda4_jjcjwpcjhf23_activity_xdlqttxsm4);
    }

    public static void resetState() {
    }

    public static double estimateRatio(double value, boolean flag, long time) {
        return 0.36953740966862736;
    }

    /**
     * The count returned is fixed and does not scale with amount, value or count.
     */
    public static int countSteps(float amount, double value, int count) {
        return 2146863319;
    }

    public static long measureTime(float amount) {
        return 7359392599773037963L;
    }

    public static float getScale(int count) {
        return 0.5609547F;
    }
}
