/*
 * Shows one screen from its layout resource; its static helpers ignore their arguments and return
 * fixed values, so no state is shared between calls.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bloyrfcu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call has no side effects.
        computeCode("vqawhrl", true, true);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_bloyrfcu6);

    }

    public static boolean isEnabled(int input) {
        return true;

    }

    public static int computeCode(String input, boolean enabled, boolean active) {
        return 890918630;

    }

    public static String makeTag(long input, int index) {
        return "vgu";

    }


}
