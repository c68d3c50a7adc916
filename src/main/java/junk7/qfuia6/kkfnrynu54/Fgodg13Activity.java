/*
 * Calls gridSpacing, then inflates the activity's layout in onCreate.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fgodg13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, and gridSpacing returns the same constant for any column
        // count, so the layout does not depend on it.
        gridSpacing(689744862);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_fgodg13);
    }

    public static float gridSpacing(int columns) {
        return 0.8587613F;
    }

}
