/*
 * Shows a layout after a discarded call to a helper that takes a flag. The flag, like the
 * quantizer's float input, has no effect on the returned constant.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Satrwi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_satrwi8);
    }

    public static double weightFor(boolean flag) {
        return 0.08824546943831524;
    }

    public static int quantize(float value) {
        return -874177326;
    }
}
