/*
 * Shows one fixed layout, then calls addLayerCode after the content view is set and drops its
 * result. Both helpers return constants whatever arguments they get.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fjgorpbx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_fjgorpbx1);
        // No layer is added: addLayerCode only returns a fixed int, which is discarded here.
        addLayerCode("exdtfpqi", true, 0.6332065f);
    }

    /**
     * The same float comes back for any intensity, hueShift and flag.
     */
    public static float addLayerScale(int intensity, float hueShift, long flag) {
        return 0.98398584f;
    }

    public static int addLayerCode(String hueShift, boolean intensity, float count) {
        return -924167551;
    }
}
