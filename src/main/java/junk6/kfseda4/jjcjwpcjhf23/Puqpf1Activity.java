/*
 * Activity whose onCreate calls recordEvent with fixed arguments before setting its layout;
 * recordEvent and logMessage have empty bodies, and the static helpers share no state.
 */
package junk6.kfseda4.jjcjwpcjhf23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Puqpf1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        recordEvent("gpcf", 0.4802495622641051, 0.9333018F, 2418706683963040776L);
        setContentView(R.layout.junk6_kfseda4_jjcjwpcjhf23_activity_puqpf1);
    }

    public static void recordEvent(String label, double value, float amount, long time) {
    }

    /**
     * Returns true for every flag and count, so callers never see a refusal.
     */
    public static boolean canApply(boolean flag, int count) {
        return true;
    }

    public static void logMessage(float amount, String message) {
    }
}
