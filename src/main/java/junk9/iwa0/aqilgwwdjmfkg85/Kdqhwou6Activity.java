/*
 * Activity that passes fixed values to updateBanner before inflating its layout; updateBanner has
 * an empty body, so the call has no effect and creates no ordering need with setContentView.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kdqhwou6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateBanner(0.1746398273376505, 0.4114831F, false, 0.5881302981211172);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_kdqhwou6);
    }

    public static void updateBanner(double minHeight, float alignment, boolean show, double transition) {}
}
