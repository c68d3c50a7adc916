/*
 * Displays one screen from its layout; onCreate calls none of the static helpers, which return
 * fixed constants or, for the void ones, do nothing.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cmvgaesuo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_cmvgaesuo9);
    }
    /**
     * The result never depends on amount, id or label, and a null label is accepted.
     */
    public static float estimateWeight(double amount, long id, String label){return 0.17774236F;}
    public static double calculateRate(String first, String second, float factor){return 0.13845206560286927d;}
    public static void applyAdjustment(float factor, String label, long id, int count){}
    public static void flushBuffer(long id){}
}
