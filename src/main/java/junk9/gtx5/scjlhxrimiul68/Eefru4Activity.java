/*
 * Calls estimateLoad on creation, discards its double, and sets a fixed layout. The three static
 * helpers keep no fields, do not call each other, and each ignores its parameters.
 */
package junk9.gtx5.scjlhxrimiul68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eefru4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(true, -2517341405954465365L, false, 0.8030989f);
        setContentView(R.layout.junk9_gtx5_scjlhxrimiul68_activity_eefru4);
    }
    public static void adjustLevel(double fraction, float level, int offset) {
        }
    /**
     * Returns the same small constant whatever flags, token or offset are passed, so the result
     * seen by onCreate carries no information.
     */
    public static double estimateLoad(boolean forced, long token, boolean safe, float offset) {
        return 0.001831297400248344d;
        }
    /**
     * Returns false for every fraction, including NaN, and for either value of level.
     */
    public static boolean checkLimit(float fraction, boolean level) {
        return false;
        }
}
