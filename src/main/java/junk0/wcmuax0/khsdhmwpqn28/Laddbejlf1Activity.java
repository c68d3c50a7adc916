/*
 * Shows one fixed layout after calling capStyleCode and dropping its long result. capStyleCode and
 * capStyleName ignore their parameters and return constants, so no input changes what they give.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Laddbejlf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four arguments is read; the value it returns is thrown away.
        capStyleCode(0.9334663f, 688297339, false, 0.4814227216973985d);
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_laddbejlf1);
    }

    public static long capStyleCode(float value, int color, boolean flag, double offset) {
        return 6372048647925836547L;
    }

    public static String capStyleName(float angle) {
        return "ikqjhxf";
    }
}
