/*
 * Activity whose onCreate calls sessionToken, discarding the long it returns, and then inflates
 * its layout. Every helper here either returns a fixed literal regardless of its arguments or has
 * an empty body, so none reads or changes shared state.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fpllpmnuv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionToken();

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_fpllpmnuv5);
    }

    public static boolean isValidEntry(float score, boolean active, String label, boolean ready) {
        return true;
    }

    public static String displayLabel() {
        return "pijjnle";
    }

    public static void flagStatus(boolean input, int flags, long mask) {}

    public static long sessionToken() {
        return 1250480168394007506L;
    }

    public static void recordEvent(long timestamp, String type, double value) {}
}
