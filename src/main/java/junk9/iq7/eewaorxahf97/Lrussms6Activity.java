/*
 * Sets a fixed layout, then calls isSettled and discards its false result. The other two static
 * methods have empty bodies, so nothing links the three.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lrussms6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_lrussms6);
        // The returned boolean is never checked, so no branch depends on it.
        isSettled();
    }
    /**
     * No argument is read, so tag may be null.
     */
    public static void emitNote(String tag, double fraction, long seed, float threshold) {
        }
    public static boolean isSettled() {
        return false;
        }
    public static void updateGauge(float offset, double tick) {
        }
}
