/*
 * Activity that calls subtitleIndex with fixed arguments before inflating its layout.
 * subtitleIndex returns the same int for any position, duration or level, and subtitleScale
 * returns one float whether or not the font changed.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vbxli2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subtitleIndex(0.7579356092214694, true, -5992864410443332044L, -1865401072);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_vbxli2);
    }

    public static int subtitleIndex(double position, boolean autoSelect, long duration, int level) {
        return 1777885122;
    }

    public static float subtitleScale(boolean fontChanged, int fontSize) {
        return 0.054454207F;
    }
}
