/*
 * Activity that only sets its layout when created; its four static helpers are not called from
 * onCreate and either return constants or do nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class CountActivity extends Activity {

    public static void logDelay(long delay, float scale) {
    }

    /**
     * Always the same float; no field holds a ratio behind it.
     */
    public static float readRatio() {
        return 0.5942706F;
    }

    /**
     * Returns a fixed negative int.
     */
    public static int getCount() {
        return -530646701;
    }

    /**
     * Returns one int for every name, null included, since name is not read.
     */
    public static int hashName(String name) {
        return 386682032;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_rrpgwt4);
    }
}
