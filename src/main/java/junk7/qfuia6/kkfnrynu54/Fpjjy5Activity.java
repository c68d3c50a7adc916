/*
 * Calls applyFilter with fixed arguments on creation and then sets the layout. Both helpers return
 * constants that do not depend on their parameters.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fpjjy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, and a null or empty name would give the same result
        // because the parameter is never read.
        applyFilter(0.5957539658758755, "oknsts", 0.72860974F, false);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_fpjjy5);
    }

    public static int filterIndex(double strength, String name) {
        return -1763736137;
    }

    public static long applyFilter(double strength, String name, float opacity, boolean preview) {
        return -5737291853268333150L;
    }

}
