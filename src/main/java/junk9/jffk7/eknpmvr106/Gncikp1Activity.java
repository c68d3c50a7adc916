/*
 * Activity that calls enqueueItem with fixed arguments before inflating its layout; enqueueItem
 * has an empty body, so nothing is queued or stored by the call.
 */
package junk9.jffk7.eknpmvr106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gncikp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enqueueItem(false, 0.6768399764119171);

        setContentView(R.layout.junk9_jffk7_eknpmvr106_activity_gncikp1);
    }

    public static void enqueueItem(boolean highPriority, double timeout) {}
}
