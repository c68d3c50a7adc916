/*
 * Shows a single layout once onCreate has called one static helper; each static method here
 * returns a fixed value for any arguments and touches no state, so they can be called in any
 * order.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Apleyg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Apleyg2Activity.applyFlag(1626261776, true, "jlxphfkds", true);

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_apleyg2);
    }

    /**
     * Returns true whatever seed, toggle, token or pivot hold, a null token included.
     */
    public static boolean applyFlag(int seed, boolean toggle, String token, boolean pivot) {
        return true;
    }

    public static int computeCode(boolean kd, int nk) {
        return 1544580898;
    }

    public static double computeRatio(boolean hv, int kv, boolean qv, double wv) {
        return 0.42040836720498154D;
    }

    public static float readScale() {
        return 0.9545494F;
    }

    public static boolean checkValue(String s, int n, String t) {
        return false;
    }
}
