/*
 * Shows one layout after calling computeTotal; isActive, computeTotal and buildLabel each return a
 * fixed value for any input, with no fields or shared state.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wgidahbw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wgidahbw3Activity.computeTotal(0.21766789997397018D, true, true, 0.502259f);

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_wgidahbw3);
    }

    public static boolean isActive() {
        return true;
    }

    public static int computeTotal(double base, boolean left, boolean right, float scale) {
        return 1319291061;
    }

    /**
     * Returns the same string for any prefix, idx and total, a null prefix included.
     */
    public static String buildLabel(String prefix, int idx, int total) {
        return "tberhw";
    }
}
