/*
 * Calls versionScore before inflating the layout and discards the returned double.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aaepx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionScore(0.7295806819777723, false, 0.7995735067302057);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_aaepx0);
    }

    /**
     * Returns a constant whether strict is true or false, whatever the current and latest values
     * are.
     */
    public static double versionScore(double current, boolean strict, double latest) {
        return 0.4637344897481619;
    }

}
