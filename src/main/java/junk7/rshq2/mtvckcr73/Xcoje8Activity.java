/*
 * Inflates its layout in onCreate and calls none of its helpers. splashDelay, splashDuration and
 * fadeAlpha return constants, so fadeAlpha gives the same value for fade-in and fade-out.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xcoje8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_xcoje8);
    }

    public static float splashDelay(long start) {
        return 0.944721F;
    }

    public static int splashDuration(double scale) {
        return -1287903530;
    }

    public static float fadeAlpha(boolean fadeIn, float from, float to, long duration) {
        return 0.60915494F;
    }

}
