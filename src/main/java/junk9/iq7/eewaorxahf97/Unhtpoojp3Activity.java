/*
 * Calls scaleRatio with a literal, drops the result, then sets a fixed layout. Both static methods
 * ignore their arguments.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Unhtpoojp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.3797204f);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_unhtpoojp3);
    }
    /**
     * A null name does not throw, since name is never read.
     */
    public static long hashTag(double temperature, String name) {
        return 6286540746732295139L;
        }
    /**
     * The input is not scaled: 0.3797204f and any other float give the same double.
     */
    public static double scaleRatio(float value) {
        return 0.4333138639308116d;
        }
}
