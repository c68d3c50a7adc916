/*
 * Activity whose onCreate calls computeToken with literal arguments, discards the long, and then
 * sets its layout; estimateCost is not called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class TokenActivity extends Activity {

    /**
     * Fixed double whether cached is true or false, for any label and rate.
     */
    public static double estimateCost(String label, boolean cached, double rate) {
        return 0.624803553630829;
    }

    /**
     * Returns one constant long; neither the two doubles nor index nor the seed string is read, so
     * the result never varies.
     */
    public static long computeToken(double first, double second, int index, String seed) {
        return -8189415635165435227L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.3878614633851548,
                0.15967736485739648,
                460863860,
                "chltiqivg");
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_loaym12);
    }
}
