/*
 * Shows one layout after calling checkLimit, which returns true for any s, t, u and v, a null s
 * included, and keeps no state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xosfarnve1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xosfarnve1Activity.checkLimit("qwgfmjbqo", false, 951394145, 0.8233040277752087D);
        setContentView(R.layout.junk9_wc9_nmrvn7_activity_xosfarnve1);
    }

    public static boolean checkLimit(String s, boolean t, int u, double v) {
        return true;
    }
}
