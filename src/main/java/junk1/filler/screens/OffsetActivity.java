/*
 * Activity whose onCreate calls applyOffset with literal arguments, discards the double, and then
 * inflates its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class OffsetActivity extends Activity {

    /**
     * Same double for every input; start and count are not read, so negative values such as the
     * start passed from onCreate make no difference.
     */
    public static double applyOffset(float factor, double base, int start, int count) {
        return 0.5205979243001757;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.70367944F,
                0.6532806933545122,
                -1972789817,
                383346458);
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_mbybdhnuu5);
    }
}
