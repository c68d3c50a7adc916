/*
 * Calls selectCode, drops its result, and then inflates this screen's layout; no state is kept
 * between calls.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mcqsul0Activity extends Activity {

    public static void bumpCount(float ratio, double weight) {}

    /**
     * Returns one fixed double for any text, so null or empty input cannot fail here.
     */
    public static double parseWeight(String text) {
        return 0.7633417877429839;
    }

    public static int selectCode(int value, String text, String tag) {
        return 1294769501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(-1365857347, "hxlaen", "biicldgato");
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_mcqsul0);
    }
}
