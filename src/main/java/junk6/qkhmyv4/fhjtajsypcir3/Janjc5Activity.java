/*
 * Sets up a screen whose onCreate calls buildLabel before inflating the layout and throws away the
 * string it returns. The four static helpers take arguments but never read them: three return a
 * constant, and applyDelay does nothing.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Janjc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.6978927f, 0.4726860434886021, 4149442552926894661L);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_janjc5);
    }

    public static float measureWeight(long delay, float margin, String name) {
        float offset = 0.62061524f;
        return offset;
    }

    public static String buildLabel(float limit, double ratio, long size) {
        String score = "lylmhpbpd";
        return score;
    }

    public static double scaleRatio(boolean flag) {
        double value = 0.1469418432139552;
        return value;
    }

    public static void applyDelay(double level) {
    }

}
