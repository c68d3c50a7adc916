/*
 * Calls tryArm before setting a fixed layout and ignores its answer. The three static methods
 * share no armed flag.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bdjolo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tryArm(true);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_bdjolo10);
    }
    public static void disarm() {
        }
    public static boolean isArmed() {
        // Returns true on every call, even straight after disarm or a failed tryArm, since nothing
        // is stored.
        return true;
        }
    /**
     * Returns false even when forced is true.
     */
    public static boolean tryArm(boolean forced) {
        return false;
        }
}
