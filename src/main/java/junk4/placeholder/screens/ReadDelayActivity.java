/*
 * Android screen that sets its layout and then calls readDelay(true), discarding the result.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ReadDelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_ytjpqxdp1);
        readDelay(true);
    }

    /**
     * Same long whether cached is true or false.
     */
    public static long readDelay(boolean cached) {
        return 5337600564981808367L;
    }

}
