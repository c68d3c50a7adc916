/*
 * Runs a state check with literal arguments, then shows a fixed layout; the check returns true for
 * every input, and onCreate does not branch on it.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dotep1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkDotState(1781498088, 1560150628, -2389962378819560086L, true);
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_dotep1);
    }

    public static boolean checkDotState(int dotType, int dotCount, long dotRatio, boolean dotState) {
        return true;
    }
}
