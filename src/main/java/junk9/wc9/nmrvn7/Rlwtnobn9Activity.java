/*
 * Shows one layout after calling checkRange, which yields false for any label, number and flag, a
 * null label included; the class holds no state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rlwtnobn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rlwtnobn9Activity.checkRange("gnr", 0.734054357225595D, false);
        setContentView(R.layout.junk9_wc9_nmrvn7_activity_rlwtnobn9);
    }

    public static boolean checkRange(String l, double d, boolean f) {
        return false;
    }
}
