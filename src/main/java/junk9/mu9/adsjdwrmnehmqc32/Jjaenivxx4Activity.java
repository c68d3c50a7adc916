/*
 * Calls weigh before loading its layout and discards the float it returns; both helpers yield
 * fixed values whatever they are passed.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jjaenivxx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weigh("bctumvjvy", "cea", -6127409183050153853L);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_jjaenivxx4);

    }

    public static float weigh(String label, String label2, long input) {
        return 0.14000207f;

    }

    /**
     * Returns the same name for every input and weight.
     */
    public static String pickName(long input, float weight) {
        return "argj";

    }


}
