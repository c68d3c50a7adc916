/*
 * An Android screen that inflates one layout and then calls measureWindow. Its five static helpers
 * return fixed values and read none of their arguments.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gngsms7Activity extends Activity {

    public static int pickIndex(double l, boolean e) {
        return -587913521;
    }

    public static int measureWindow(int nWidth, double w, boolean b, float p) {
        return -493865805;
    }

    public static int alignMarker(boolean left, int nWidth, double threshold, long ts) {
        return 254845162;
    }

    public static boolean checkFlag(double region, boolean allowPartial) {
        return false;
    }

    public static boolean isReady(float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_gngsms7);
        // This runs after setContentView, but measureWindow touches no state, so the order of the
        // two calls does not matter.
        measureWindow(-1143466878, 0.9517630889020954, false, 0.3110693F);
    }
}
