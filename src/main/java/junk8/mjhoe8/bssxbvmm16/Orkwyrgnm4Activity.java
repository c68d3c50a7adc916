/*
 * On creation calls a drawing helper with literal values and then sets a fixed layout; both static
 * helpers return void and read neither their arguments nor any field.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Orkwyrgnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawOrbit(0.76791584f, 0.06974653245865348, "pwfh");
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_orkwyrgnm4);
    }

    /**
     * A null orbitMode throws nothing, because the parameter is never dereferenced.
     */
    public static void drawOrbit(float orbitAngle, double orbitRing, String orbitMode) {
    }

    public static void orbitStep(long orbitSize, double orbitColor, long orbitRate) {
    }
}
