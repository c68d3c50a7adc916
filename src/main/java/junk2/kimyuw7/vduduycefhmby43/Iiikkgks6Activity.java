/*
 * Shows one layout, then calls wrapText and discards the string. Both helpers return constants
 * independent of their inputs.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iiikkgks6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_iiikkgks6);
        wrapText("ykw", true, -2055204089);
    }

    /**
     * Neither wrap nor width is read, so a negative width or a null input still yields the same
     * string.
     */
    public static String wrapText(String input, boolean wrap, int width) {
        return "xfukqfig";
    }

    /**
     * Returns a fixed long whatever rate, a, b and weight are.
     */
    public static long rollTotal(double rate, int a, int b, float weight) {
        return 2677724445820191439L;
    }
}
