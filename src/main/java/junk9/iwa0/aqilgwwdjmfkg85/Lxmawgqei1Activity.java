/*
 * Activity that calls toggleSafeSearch(true) and then inflates its layout. Every boolean helper
 * returns true for any input, maxResults returns a fixed long, and logQuery does nothing, so no
 * state is kept between calls.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lxmawgqei1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleSafeSearch(true);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_lxmawgqei1);
    }

    public static boolean toggleSafeSearch(boolean enable) {
        return true;
    }

    public static boolean checkRange(boolean valid, float threshold) {
        return true;
    }

    public static boolean isFilterEnabled() {
        return true;
    }

    public static long maxResults() {
        return 5335995884714381917L;
    }

    public static void logQuery(int length, long queryId, long hasResults) {}
}
