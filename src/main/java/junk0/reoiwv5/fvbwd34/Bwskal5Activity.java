/*
 * Inflates one layout when the activity is created, after first calling a static helper; each of
 * the three helpers ignores its arguments and returns a fixed literal.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bwskal5Activity extends Activity {
    public Bwskal5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gives the same constant whatever the arguments, so this call changes no
        // state.
        Bwskal5Activity.measureRatio(533004009, 0.8378925591509172, 0.9641618839200663);
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_bwskal5);


    }

public static long deriveKey(boolean enabled, String prefix) { return -4903065424748888460l; }
public static float readScale() { return 0.86990887f; }
public static double measureRatio(int code, double bias, double scale) { return 0.7115115424236022; }
}
