/*
 * Calls a name helper, then shows a fixed layout; the helper takes no input and returns one
 * constant string on every call.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ceyxmrxiv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        cellName();
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_ceyxmrxiv0);
    }

    public static String cellName() {
        return "oghqjpxmwq";
    }
}
