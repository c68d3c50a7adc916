/*
 * Sets up one screen: onCreate calls averageValue with literal arguments and then inflates its
 * layout; both helpers return constants.
 */
package junk8.rcxnys5.ocsifvrykj51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qcclwu3Activity extends Activity {

    /**
     * Returns a fixed string for any prefix, item and count, including null strings.
     */
    public static String buildLabel(String prefix, String item, float count) {
        return "sgoujbej";
    }

    /**
     * Returns one constant; no average of data, input or limit is taken.
     */
    public static double averageValue(double data, float input, float limit) {
        return 0.8454497073792848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageValue(0.5559424159177714, 0.5623203F, 0.6503231F);
        setContentView(R.layout.junk8_rcxnys5_ocsifvrykj51_activity_qcclwu3);
    }
}
