/*
 * onCreate calls blendValues with literal arguments, discards the double it returns, and then
 * inflates this activity's layout. Every static helper ignores its parameters and holds no state:
 * blendValues, readHandle and readDelta each return one constant, and prepareLayout has an empty
 * body.
 */
package junk6.vrri6.wurfnyitwrlgp17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xjoobtys0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    blendValues(0.28924822356704394, 0.007553488443953427, true, 0.3930797985049229);

        setContentView(R.layout.junk6_vrri6_wurfnyitwrlgp17_activity_xjoobtys0);
    }

    public static double blendValues(double counter, double size, boolean
        flag, double id) {
        return 0.7123094575891487;
    }
    public static long readHandle(double delay, int timeout, long left, String label) {
        return -7044977952822643649L;
    }

    public static void prepareLayout() {
    }

    public static double readDelta(long left, boolean caption, int handle, double score) {
        return 0.6411495717660586;
    }

}
