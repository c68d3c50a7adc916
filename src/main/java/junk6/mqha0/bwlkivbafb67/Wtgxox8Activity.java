/*
 * Displays one screen from its layout after calling measureShare, and all five static helpers
 * return fixed values and read no parameters.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wtgxox8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Executed before setContentView, and the returned double is not kept.
        measureShare(true);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_wtgxox8);
    }
    public static long generateStamp(float factor){return 4963478959611704441L;}
    public static String prepareHeader(float factor, String label, long id){return "kkvo";}
    /**
     * Count may be zero or negative without changing the result.
     */
    public static float weighValue(float factor, int count){return 0.77126646F;}
    public static double measureShare(boolean flag){return 0.6242735694451466d;}
    public static double estimateRatio(String label, double amount, long id){return 0.28472751786401485d;}
}
