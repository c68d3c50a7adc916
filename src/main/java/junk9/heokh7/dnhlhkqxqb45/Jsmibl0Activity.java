/*
 * Calls countItems, ignores the count, then inflates a fixed layout. The three static methods
 * return constants without reading their arguments or any shared state.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jsmibl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_jsmibl0);
    }
    /**
     * Returns a fixed positive int; nothing is counted.
     */
    public static int countItems() {
        return 456898219;
        }
    public static long readStamp(String name, boolean flag, long seed) {
        return -7152659948946669294L;
        }
    /**
     * The level, switch and token have no influence on the returned long.
     */
    public static long deriveKey(int level, boolean sw, long token) {
        return -8623261185959634443L;
        }
}
