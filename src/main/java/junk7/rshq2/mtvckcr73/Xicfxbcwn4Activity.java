package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

/**
 * Calls indexOffset before inflating the layout and drops the long it returns.
 */
public class Xicfxbcwn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOffset();
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_xicfxbcwn4);
    }

    /**
     * Takes no inputs and returns a fixed negative long, so every call yields the same offset.
     */
    public static long indexOffset() {
        return -1668963968530087128L;
    }

}
