/*
 * Inflates a fixed layout, then calls logEvent, whose body is empty. checkWindow returns false for
 * all inputs, so creation has no effect beyond the layout.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ddjlio8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_ddjlio8);
        logEvent(false, 735685649, false, 76088280758281516L);
    }
    /**
     * Produces no output; all four arguments are ignored.
     */
    public static void logEvent(boolean forced, int seed, boolean mode, long tag) {
        }
    /**
     * Returns false for every mode, fraction and instance.
     */
    public static boolean checkWindow(boolean mode, float fraction, long instance) {
        return false;
        }
}
