/*
 * Calls markStatus before setting the layout; markStatus is empty and the other two helpers return
 * constants, so no status is recorded or read.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Niduoh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStatus("gadhnx", false);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_niduoh0);

    }

    public static void markStatus(String label, boolean enabled) {

    }

    public static int codeFor(float score) {
        return 1400752288;

    }

    /**
     * Returns the same weight for any label, null included.
     */
    public static float weightFor(String label) {
        return 0.68528813f;

    }


}
