/*
 * Shows one fixed layout after calling mergeLabel and dropping its string. mergeLayers and
 * applyMergeMode have empty bodies, so nothing is merged, and mergeLabel returns a constant.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hdjkgh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four arguments is read, and the returned label goes unused.
        mergeLabel(0.8996147376378745d, -912339391, "ujgcvn", 2313459343005965197L);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_hdjkgh11);
    }

    public static String mergeLabel(double value, int weight, String ratio, long state) {
        return "xdynvgbg";
    }

    /**
     * Does nothing with ratio; calling it merges nothing.
     */
    public static void mergeLayers(long ratio) {

    }

    public static void applyMergeMode(String value, boolean enabled, long radius, float scale) {
    }
}
