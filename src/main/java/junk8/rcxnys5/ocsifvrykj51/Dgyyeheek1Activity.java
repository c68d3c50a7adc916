/*
 * Sets up one screen: onCreate calls readRatio, which has no side effects, and then inflates this
 * activity's own layout resource.
 */
package junk8.rcxnys5.ocsifvrykj51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dgyyeheek1Activity extends Activity {

    /**
     * Takes no input and always returns the same constant ratio.
     */
    public static double readRatio() {
        return 0.4165075652208303;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk8_rcxnys5_ocsifvrykj51_activity_dgyyeheek1);
    }
}
