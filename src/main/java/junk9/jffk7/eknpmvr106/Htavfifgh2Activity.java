/*
 * Activity that calls rankScore before inflating its layout; rankScore returns the same double
 * whatever multiplier it receives, and refreshChart has an empty body.
 */
package junk9.jffk7.eknpmvr106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Htavfifgh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankScore(0.26253837687997195);

        setContentView(R.layout.junk9_jffk7_eknpmvr106_activity_htavfifgh2);
    }

    public static void refreshChart() {}

    public static double rankScore(double multiplier) {
        return 0.011397072271473241;
    }
}
