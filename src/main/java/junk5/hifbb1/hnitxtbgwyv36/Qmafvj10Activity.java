/*
 * Calls an opacity getter and drops its result before setting the layout. The five static methods
 * hold no state, and each returns a constant.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qmafvj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_qmafvj10);
    }

    public static float getOpacity() {
        return 0.8108089f;
    }

    /**
     * The min, max and interval values are not read, so an inverted or zero-width range gives the
     * same string.
     */
    public static String describeRange(float min, float max, float interval) {
        return "gjaoaaiih";
    }

    public static double sampleDelay(int index, boolean applyBreak, long duration) {
        return 0.8231997567156353;
    }

    public static String formatTitle(int td, int cd, String msg) {
        return "ckh";
    }

    public static boolean isEnabled() {
        return true;
    }
}
