/*
 * Shows one layout after calling resetState, which has an empty body; computeCount returns a fixed
 * int for any input, and no state is shared.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Puijkdtfp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Puijkdtfp4Activity.resetState();

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_puijkdtfp4);
    }

    public static int computeCount(float u, boolean flag, double w) {
        return 551688338;
    }

    public static void resetState() {}
}
