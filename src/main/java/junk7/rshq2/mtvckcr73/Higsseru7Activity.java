/*
 * Calls trimHistory before inflating the layout. The history helpers hold no entries: entryCount
 * returns a constant, formatEntry returns a fixed string, and trimHistory and logEntry have empty
 * bodies.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Higsseru7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because trimHistory is empty, this call removes nothing, whatever limit is passed.
        trimHistory(28008761);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_higsseru7);
    }

    public static float entryWeight(long id, boolean pinned, double age, String tag) {
        return 0.7586419F;
    }

    public static int entryCount() {
        return 383595586;
    }

    public static String formatEntry(double value, long time) {
        return "ghtunagjq";
    }

    public static void trimHistory(int maxEntries) { }

    public static void logEntry(int level, double value, String tag, String message) { }

}
