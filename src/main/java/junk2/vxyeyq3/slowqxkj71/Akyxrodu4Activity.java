/*
 * An Android screen that inflates one layout on creation. Its three static helpers each return a
 * fixed value, whatever arguments they receive.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Akyxrodu4Activity extends Activity {

    public static float scaleFactor(float w, int c) {
        return 0.7786235F;
    }

    public static String formatTag(int c, double r, boolean f, float w) {
        return "jpps";
    }

    public static double computeRatio(String s, double base) {
        return 0.16911967265974526;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // scaleFactor has no side effects, so calling it before setContentView leaves the layout
        // unaffected.
        scaleFactor(0.98149765F, 1668849300);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_akyxrodu4);
    }
}
