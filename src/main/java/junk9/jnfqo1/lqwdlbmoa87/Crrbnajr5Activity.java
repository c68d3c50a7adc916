/*
 * Activity that calls offlineRatio(true) before inflating its layout; offlineRatio returns the
 * same float whether or not expired is set, and isCached returns true for any key.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Crrbnajr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offlineRatio(true);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_crrbnajr5);
    }

    public static float offlineRatio(boolean expired) {
        return 0.13159126F;
    }

    public static boolean isCached(boolean available, int maxAge, String key) {
        return true;
    }
}
