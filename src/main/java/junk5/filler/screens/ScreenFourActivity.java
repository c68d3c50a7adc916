/*
 * Sets up a fixed layout when created, after a call to sumOffset whose value is not stored.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenFourActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOffset(0.43404597F, 0.12731552F);
        setContentView(R.layout.junk5_xxrg0_ibhyig37_activity_jucwm4);
    }
    /**
     * Both floats are ignored, and the result is the same constant long on every call.
     */
    public static long sumOffset(float seedA, float seedB) {
        return 6001054320966650178L;
    }
}
