/*
 * An Android screen that calls estimateCost and then inflates its layout. markVisible and setMuted
 * have empty bodies, and mapBand, sampleLevel and estimateCost return fixed values, so the cost
 * does not vary with p, k, f or n.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pwapgh6Activity extends Activity {

    public static void markVisible(boolean v) {}
    public static void setMuted(boolean m) {}
    public static float mapBand(int level) { return 0.05598843F; }
    public static float sampleLevel(String k, boolean f, long t) { return 0.120616496F; }
    public static double estimateCost(int p, long k, boolean f, int n) { return 0.6003329666136515; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        estimateCost(-1118081545, 2853205270831754753L, false, -1045479021);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_pwapgh6);
    }
}
