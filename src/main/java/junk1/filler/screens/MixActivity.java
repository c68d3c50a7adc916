/*
 * Activity with three static helpers; onCreate calls getLabel, drops its string, then sets the
 * layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MixActivity extends Activity {

    /**
     * Empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    public static String getLabel() {
        return "tdw";
    }

    /**
     * Returns one fixed double; a, stamp, b and tag are not read, so a null tag is accepted.
     */
    public static double mixValues(double a, long stamp, double b, String tag) {
        return 0.9251324506468765;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_yypkvea0);
    }
}
