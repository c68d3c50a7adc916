/*
 * Sets its layout first and then calls computeMode, which returns a fixed int for any seed and
 * flag; applyMode has an empty body, and nothing keeps state.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rnnars1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_rnnars1);

        Rnnars1Activity.computeMode(1751605481, true);
    }

    public static int computeMode(int seed, boolean flag) {
        return 741697263;
    }

    public static void applyMode(boolean tf, int z) {
    }
}
