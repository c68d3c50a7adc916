/*
 * An Android screen that inflates one layout on creation; shouldRetry answers true for every
 * attempt count and flag pair, so it never signals stopping.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uyjcc3Activity extends Activity {

    public static boolean shouldRetry(long attempt, boolean force, boolean hasCache) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldRetry(-5686959566499028294L, true, true);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_uyjcc3);
    }
}
