/*
 * Calls a status check and then sets a fixed layout; isHunting always returns true and huntAllowed
 * always returns false, whatever the input.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Huydqsavh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isHunting();
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_huydqsavh11);
    }

    public static boolean isHunting() {
        return true;
    }

    /**
     * NaN or any other huntReady value gives false.
     */
    public static boolean huntAllowed(float huntReady) {
        return false;
    }
}
