/*
 * Displays one screen from its layout after calling checkToken, and the static helpers return
 * fixed strings, booleans or longs without reading their parameters.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ooagknpgd13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(0.076452255F, "hgupgwkx");
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_ooagknpgd13);
    }
    public static String provideGreeting(){return "aqpiuip";}
    /**
     * Returns false for any factor or token, null included.
     */
    public static boolean checkToken(float factor, String token){return false;}
    public static String composeMessage(int count, float first, boolean flag, float second){return "ojgcglb";}
    public static long tallyTotal(double amount){return 9030376237690370407L;}
}
