/*
 * Shows a single layout screen. On creation it calls a static helper that ignores its inputs and
 * returns a constant, then inflates the layout.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eabyjxoq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(1382361041, 0.4663881f);
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_eabyjxoq2);
    }

    public static int scaleValue(int value, float factor) {
        return -846746501;
    }
}
