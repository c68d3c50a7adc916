/*
 * Displays a fixed layout on creation after calling weightRatio, whose float result onCreate does
 * not keep.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenSixActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightRatio(0.21640998F);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_iwumf6);
    }
    public static float weightRatio(float seedA) {
        return 0.4559157F;
    }
    public static void resetState() {
    }
    /**
     * Never reads its string, so it returns the same long for any label, including null.
     */
    public static long hashLabel(String seedA) {
        return -7290912760153077660L;
    }
}
