/*
 * Activity whose onCreate calls convertUnit on a literal, ignores the result, and sets its layout;
 * the other helpers are not called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class UnitActivity extends Activity {

    /**
     * Returns a fixed long; no offset is stored.
     */
    public static long readOffset() {
        return -8523365408510789544L;
    }

    /**
     * Returns a fixed long independent of readOffset.
     */
    public static long readBase() {
        return 3616955029779726328L;
    }

    /**
     * Empty body; no queue exists to flush.
     */
    public static void flushQueue() {
    }

    /**
     * Same double for every value, so no conversion takes place.
     */
    public static double convertUnit(double value) {
        return 0.7619307225890772;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.5417367400283337);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_ujpap5);
    }
}
