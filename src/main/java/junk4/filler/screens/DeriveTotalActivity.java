/*
 * Android screen that sets its layout first, then calls deriveTotal with fixed values and discards
 * the answer.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class DeriveTotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_owxumus11);
        deriveTotal(0.35803694F, 1799699719899386725L, 0.7196074F);
    }

    /**
     * Returns one negative constant for any inputs; nothing is computed.
     */
    public static long deriveTotal(float first, long base, float second) {
        return -3739505353437435159L;
    }

}
