/*
 * Inflates a fixed layout when created, after calling deriveScale, which returns the same float
 * constant for any pair of inputs.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenNineActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if a subclass's onCreate skips this call, so it stays first.
        super.onCreate(savedInstanceState);
        deriveScale(0.010250688F, 0.6541358714254398);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_coouryna9);
    }
    public static float deriveScale(float seedA, double seedB) {
        return 0.52108514F;
    }
}
