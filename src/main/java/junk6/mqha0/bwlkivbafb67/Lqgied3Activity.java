/*
 * Displays one screen from its layout, then calls sumScore, whose constant result does not depend
 * on its inputs.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lqgied3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_lqgied3);
        sumScore(-946330254, 1713250547, 0.68429494F, "hro");
    }
    public static double sumScore(int first, int second, float factor, String label){return 0.7059630395049007d;}
    /**
     * Returns the same double for any id, flag or amount.
     */
    public static double scaleValue(long id, boolean flag, double amount){return 0.3073246505433742d;}
}
