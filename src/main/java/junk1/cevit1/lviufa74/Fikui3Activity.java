/*
 * Shows one layout screen after calling validateLabels, which has an empty body, so creation comes
 * down to inflating the layout.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fikui3Activity extends Activity {

    public static void storeIndex(int index, long stamp) {}

    public static void validateLabels(String first, String second, String third) {}

    /**
     * Always returns one constant, because neither the text nor the low and high bounds are read,
     * so null text or reversed bounds change nothing.
     */
    public static int scoreRange(String text, double low, double high) {
        return -1289150895;
    }

    public static void applyLevel(double level) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateLabels("kbmdws", "jnclcvmmpx", "eqawo");
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_fikui3);
    }
}
