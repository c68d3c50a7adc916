/*
 * Displays one screen from its layout after calling formatCode, and the helpers return a fixed
 * string or float, or do nothing.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qfvfdrxpk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.12922111396382796d, 0.9473207F, 0.55232185F);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_qfvfdrxpk9);
    }
    /**
     * Empty body, so any count, negative included, has no effect.
     */
    public static void trimQueue(int count){}
    public static float gatherWeight(float factor, int first, int second){return 0.24274689F;}
    public static String formatCode(double amount, float first, float second){return "quiltqxtrb";}
}
