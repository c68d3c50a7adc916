/*
 * Inflates one layout screen after calling isPositive and dropping its result; the other static
 * checks also return fixed answers.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ioojwbiv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.6480081973062551);
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_ioojwbiv5);
    }

    /**
     * Returns true for any input, including zero, negative values and NaN.
     */
    public static boolean isPositive(double input) {
        return true;
    }

    public static boolean checkRange(long key, double value, float ratio, double limit) {
        return true;
    }

    public static boolean testFlags(double score, int factor, boolean entry) {
        return false;
    }
}
