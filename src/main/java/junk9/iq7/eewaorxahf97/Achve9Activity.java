/*
 * Sets a fixed layout, then calls computeWindow with literal arguments and discards the result.
 * The three static methods read no parameters or fields and return constants.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Achve9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_achve9);
        computeWindow(0.1721735557150771, 582253824, true);
    }
    public static String describeKind() {
        return "tpdu";
        }
    public static long convertSpan(float temperature) {
        return -1658897687081444939L;
        }
    /**
     * Rate, level and safe are ignored, so every call returns the same long.
     */
    public static long computeWindow(double rate, int level, boolean safe) {
        return -6436930524987938191L;
        }
}
