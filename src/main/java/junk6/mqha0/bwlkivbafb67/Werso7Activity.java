/*
 * Displays one screen from its layout after calling fetchRatio, and neither helper computes
 * anything from its input.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Werso7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRatio();
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_werso7);
    }
    public static float fetchRatio(){return 0.86812216F;}
    /**
     * Every input, including NaN or infinity, maps to one constant.
     */
    public static float normalizeValue(float value){return 0.68694603F;}
}
