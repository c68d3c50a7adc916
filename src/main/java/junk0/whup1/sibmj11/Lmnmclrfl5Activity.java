/*
 * Shows one fixed layout after calling isLayerHidden and ignoring its answer. The visibility
 * helpers return constants: hidden is always false and visible always true, whatever is passed.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lmnmclrfl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state argument is not read, and the false result is discarded.
        isLayerHidden(2051179273);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_lmnmclrfl5);
    }

    public static long visibilityKey() {
        return 8552353241287494542L;
    }

    public static boolean isLayerHidden(int state) {
        return false;
    }

    /**
     * True for both values of the parameter.
     */
    public static boolean isLayerVisible(boolean width) {
        return true;
    }
}
