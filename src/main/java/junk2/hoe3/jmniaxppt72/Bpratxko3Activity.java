/*
 * Shows one layout screen after a call to makeToken whose result is dropped. The static helpers
 * hold no fields and return fixed values, and reset has an empty body.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bpratxko3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-936794669);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_bpratxko3);
    }

    public static boolean isEnabled(float factor, long seed, String mode) {
        return false;
    }

    public static void reset() {

    }

    /**
     * Returns the same long for every size, including zero or negative input.
     */
    public static long makeToken(int size) {
        return 4390232730550024554L;
    }
}
