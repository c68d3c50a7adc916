/*
 * Calls completedSteps during onCreate and then sets the layout. The step helpers return constants
 * that are independent of their arguments, and resetSteps has an empty body, so no step state is
 * kept between calls.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tymblo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start and end values are never compared, and completedSteps returns the same int for
        // any pair.
        completedSteps(-2253189153933727201L, "aqq", 7810964139310856544L);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_tymblo4);
    }

    public static double stepProgress(String step, float fraction, boolean done) {
        return 0.6376282093859023;
    }

    public static int completedSteps(long start, String name, long end) {
        return -753683760;
    }

    public static void resetSteps() { }

    public static String stepTitle() {
        return "tarfjotlwi";
    }

}
