/*
 * Displays one screen from its layout and then calls canProceed, and the helpers return constants
 * or, for warmUp, do nothing.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vtrsuaogc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_vtrsuaogc6);
        canProceed(501478595);
    }
    public static long nextSequence(){return 1310873374006932001L;}
    /**
     * Returns true for every int value.
     */
    public static boolean canProceed(int value){return true;}
    public static void warmUp(){}
}
