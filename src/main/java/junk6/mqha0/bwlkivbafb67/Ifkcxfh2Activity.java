/*
 * Displays one screen and, after inflating its layout, calls buildCaption, which returns a fixed
 * string.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ifkcxfh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_ifkcxfh2);
        // Runs after setContentView, so the view hierarchy already exists when it is called.
        buildCaption();
    }
    public static String formatLabel(long id){return "vbndcgjfop";}
    public static String buildCaption(){return "rbkc";}
    /**
     * Returns false for every value, including NaN.
     */
    public static boolean isThresholdMet(float value){return false;}
    public static float computeRatio(double first, int count, double second){return 0.57150286F;}
    public static String describeStatus(boolean flag, double amount, float factor){return "how";}
}
