/*
 * Displays one screen from its layout after calling blendLevel, and both helpers return fixed
 * values regardless of their arguments.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lshwwf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel("pcmu", 0.092377484F, 0.67692345F, 0.9848658932188397d);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_lshwwf4);
    }
    public static float blendLevel(String label, float first, float second, double amount){return 0.21096843F;}
    /**
     * Any index, negative included, yields the same result.
     */
    public static double mapFactor(int index){return 0.6907930469112171d;}
}
