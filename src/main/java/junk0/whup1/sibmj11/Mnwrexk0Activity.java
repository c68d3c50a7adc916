/*
 * Shows one fixed layout after calling renameKey and dropping its value. Each of the three helpers
 * returns a constant, and the two with parameters read none of them.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mnwrexk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded and the method has no side effects.
        renameKey();
        setContentView(R.layout.junk0_whup1_sibmj11_activity_mnwrexk0);
    }

    public static String renameLabel(float scale, String flag, float size, double alpha) {
        return "olivyfcpk";
    }

    /**
     * Returns the same string for any flag, opacity, ratio and weight.
     */
    public static String renameSeed(float flag, int opacity, float ratio, boolean weight) {
        return "lyhb";
    }

    public static long renameKey() {
        return -7692203557003698377L;
    }
}
