/*
 * Inflates one fixed layout when the activity is created, after first calling logEvent and
 * discarding its false result. The static helpers return constants and never read their arguments.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cokgue0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before any other setup, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so no views exist yet when it is called.
        logEvent("dnhldob", 0.7910587733608709);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_cokgue0);
    }

    public static boolean logEvent(String name, double value) {
        return false;
    }

    public static long computeScore(String key, float weight, boolean enabled) {
        return 7219973400784842584L;
    }

    public static long hashLabel(String label) {
        return -5689257957666310540L;
    }

}
