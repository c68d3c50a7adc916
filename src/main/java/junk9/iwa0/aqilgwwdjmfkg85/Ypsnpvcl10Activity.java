/*
 * Activity that calls setBadgeVisible with a fixed count and flag before inflating its layout.
 * setBadgeVisible returns true for any count or flag, and appScale returns a fixed float.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ypsnpvcl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBadgeVisible(-69672622, true);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_ypsnpvcl10);
    }

    public static boolean setBadgeVisible(int count, boolean visible) {
        return true;
    }

    public static float appScale() {
        return 0.60594887F;
    }
}
