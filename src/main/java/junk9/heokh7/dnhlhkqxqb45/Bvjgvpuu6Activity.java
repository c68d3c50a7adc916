/*
 * Sets a fixed layout, then calls weighPoint and drops its float. The three static methods keep no
 * state and return constants whatever their arguments, so the call after setContentView changes
 * nothing on screen.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bvjgvpuu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_bvjgvpuu6);
        weighPoint(0.96371627f, 4724284625224394182L, "hayfkalp");
    }
    /**
     * Ignores weight, instance and tag. A null tag is accepted because it is never used.
     */
    public static float weighPoint(float weight, long instance, String tag) {
        return 0.39111894f;
        }
    public static long mixValue(long formatted, double seed) {
        return -2986001518166650523L;
        }
    /**
     * Returns the same string for any scale, threshold or formatted value.
     */
    public static String selectMode(int scale, float threshold, long formatted) {
        return "twylogqs";
        }
}
