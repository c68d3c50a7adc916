/*
 * Shows one fixed layout, then calls layerName after the content view is set and discards the
 * string. Each static method returns a constant and ignores its arguments.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eqyiqomm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_eqyiqomm10);
        // The seed, value and state are not read, and the returned name is not used.
        layerName(1584485912, -5742184016125368191L, "ocwnux");
    }

    public static String layerName(int seed, long value, String state) {
        return "oetalqch";
    }

    public static int layerIndex(int seed) {
        return -2064099926;
    }

    /**
     * The same double comes back for any seed.
     */
    public static double layerWeight(long seed) {
        return 0.33887154888162707d;
    }
}
