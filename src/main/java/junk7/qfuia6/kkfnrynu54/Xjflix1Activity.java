/*
 * Inflates its layout and then calls exportFile, whose empty body leaves the activity unchanged.
 * exportTimestamp returns a fixed long.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xjflix1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_xjflix1);
        // This runs after setContentView, and the negative size passes through unchecked because
        // exportFile reads no argument.
        exportFile("ttttac", 0.55775934F, "egurety", -473558569165157977L);
    }

    public static void exportFile(String name, float quality, String format, long size) { }

    public static long exportTimestamp() {
        return -3694067105801934392L;
    }

}
