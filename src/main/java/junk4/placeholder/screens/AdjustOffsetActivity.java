/*
 * Android screen that sets its layout, then calls adjustOffset with fixed values and discards the
 * result.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class AdjustOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_fidpn6);
        adjustOffset(-5123337038614207779L, 0.7326461F);
    }

    public static String lookupTag(int index) {
        return "cxjkyvn";
    }

    /**
     * Returns one long for any offset and factor; nothing is scaled.
     */
    public static long adjustOffset(long offset, float factor) {
        return 4895601870741306009L;
    }

}
