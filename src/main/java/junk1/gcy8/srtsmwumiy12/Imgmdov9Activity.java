/*
 * Calls formatValue, discards the string, and then inflates this screen's layout.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Imgmdov9Activity extends Activity {

    /**
     * Returns true even when both flags are false.
     */
    public static boolean bothSet(boolean entry, boolean ready) {
        return true;
    }

    /**
     * Yields a fixed string, and output is not formatted into it.
     */
    public static String formatValue(double output) {
        return "jwgvp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.26699975150835775);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_imgmdov9);
    }
}
