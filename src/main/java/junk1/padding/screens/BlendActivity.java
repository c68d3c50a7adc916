/*
 * Activity whose onCreate calls computeBlend once and ignores the result before setting its
 * layout; readFactor is not called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class BlendActivity extends Activity {

    /**
     * Returns the same double whether flag is true or false.
     */
    public static double readFactor(boolean flag) {
        return 0.48755525053209636;
    }

    /**
     * Fixed double for any ratio, base and flag.
     */
    public static double computeBlend(float ratio, double base, boolean flag) {
        return 0.7014859440059629;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.839012F,
                0.5962895764164745,
                true);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_uaqmvja10);
    }
}
