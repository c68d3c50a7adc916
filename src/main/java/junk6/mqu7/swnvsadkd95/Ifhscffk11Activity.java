/*
 * Displays one screen from its layout after calling computeBalance, and the three static helpers
 * either do nothing or return a constant.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ifhscffk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both labels are literals, and the double result is not kept.
        computeBalance(0.2671170218899732, "eguaipfr", 0.9057796698323467, "sxjovvwoj");
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_ifhscffk11);
    }
    public static void notifyUpdate(String label, long id, boolean first, boolean second){}
    /**
     * Any index and amount give the same order value.
     */
    public static int resolveOrder(int index, double amount){return -1320341764;}
    public static double computeBalance(double first, String firstLabel, double second, String secondLabel){return 0.8910934508061357d;}
}
