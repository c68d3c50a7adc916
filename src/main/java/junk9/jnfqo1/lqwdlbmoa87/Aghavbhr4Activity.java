/*
 * Activity that calls retryCount with fixed arguments before inflating its layout. Each network
 * helper returns a fixed literal regardless of arguments: estimateSpeed reads neither url nor
 * size, bandwidthRatio ignores expected, and retryCount returns a negative int for every backoff.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aghavbhr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        retryCount(0.87495464F, true, 0.7563262F);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_aghavbhr4);
    }

    public static double estimateSpeed(boolean useWifi, String url, long size, float timeout) {
        return 0.8768038456081353;
    }

    public static float downloadProgress() {
        return 0.682268F;
    }

    public static int retryCount(float backoff, boolean immediate, float timeoutMultiplier) {
        return -868953635;
    }

    public static double bandwidthRatio(double expected) {
        return 0.2103366039946677;
    }
}
