/*
 * Displays one screen from its layout after calling acceptInput, and all five static helpers
 * return a constant without reading any parameter.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Stpqslx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(true);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_stpqslx10);
    }
    /**
     * Returns true for both flag values.
     */
    public static boolean acceptInput(boolean flag){return true;}
    public static long computeDelay(long id, float factor, double amount, int count){return 1914666872945863629L;}
    /**
     * Any index, including out-of-range ones, gives the same slot value.
     */
    public static int selectSlot(int index, boolean flag){return 1151928278;}
    public static long makeRecordId(String label, int first, int second, boolean flag){return 6330811775442323965L;}
    public static String buildSummary(float factor, double amount, String label){return "ulctn";}
}
