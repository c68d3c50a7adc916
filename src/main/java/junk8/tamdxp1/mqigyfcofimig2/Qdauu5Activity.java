/*
 * Sets up one screen: onCreate calls checkLimit with literal arguments and then inflates its
 * layout.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qdauu5Activity extends Activity {

    /**
     * Returns true for any score, flag and ms, including a negative ms like the one in onCreate.
     */
    public static boolean checkLimit(float score, boolean flag, long ms) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.28106433F, false, -7999188106149353435L);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_qdauu5);
    }
}
