/*
 * Displays one screen from its layout after calling pickCode, and all five static helpers return
 * fixed values independent of their inputs.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fjxxsq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(681256439908880430L, false);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_fjxxsq4);
    }
    public static float gaugeLoad(String label){return 0.4378907F;}
    public static float tuneGain(boolean flag, String label){return 0.2614153F;}
    /**
     * Returns false for any value, including NaN, so the result never varies.
     */
    public static boolean isReady(float value){return false;}
    public static long makeOffset(float value){return 9036470601148189815L;}
    public static int pickCode(long id, boolean flag){return -1359576247;}
}
