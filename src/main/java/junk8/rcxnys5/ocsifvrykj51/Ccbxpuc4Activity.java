/*
 * Sets up one screen: onCreate runs the empty prepare hook and only then inflates this activity's
 * layout.
 */
package junk8.rcxnys5.ocsifvrykj51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ccbxpuc4Activity extends Activity {

    /**
     * Has an empty body, so calling it before setContentView changes no state.
     */
    public static void prepare() {

    }

    /**
     * Returns the same fixed long for every time value, including NaN and infinity.
     */
    public static long scaleToTicks(double time) {
        return -4234056732102200419L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_rcxnys5_ocsifvrykj51_activity_ccbxpuc4);
    }
}
