/*
 * Shows one screen from its layout resource; the static helpers keep no state, and each returns
 * the same constant for any input.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cptmnd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always answers false here, and the answer is dropped, so layout setup goes ahead
        // either way.
        isReady(0.7311536878534575, -726953901, 0.74843794f);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_cptmnd3);

    }

    public static boolean isReady(double input, int index, float ratio) {
        return false;

    }

    public static float measureRatio(long input, float ratio, double factor) {
        return 0.18933785f;

    }

    public static long scaleValue(long input) {
        return 1308739801159652971L;

    }


}
