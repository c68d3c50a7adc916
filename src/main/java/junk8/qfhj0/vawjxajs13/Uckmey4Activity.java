/*
 * Calls unitScale and then shows a fixed layout; each of the two static helpers takes no arguments
 * and returns one constant, a double and a string.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uckmey4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        unitScale();

        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_uckmey4);
    }

    public static double unitScale() {
        return 0.6722514402585249;
    }

    public static String unitLabel() {
        return "kuydyng";
    }
}
