/*
 * Calls ratioOf, discards the ratio it returns, then sets the layout; ratioOf gives the same
 * double whether its flag is true or false.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hcyrpwffn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(true);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_hcyrpwffn8);

    }

    public static double ratioOf(boolean enabled) {
        return 0.12305592064800919;

    }


}
