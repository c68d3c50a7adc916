/*
 * Calls pickIndex, discards the int, and shows a fixed layout.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Earhtp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_earhtp0);
    }
    /**
     * Returns the same negative int for either value of reverse.
     */
    public static int pickIndex(boolean reverse) {
        return -1148650642;
        }
}
