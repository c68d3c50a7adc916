/*
 * Activity whose onCreate calls logMessage with a literal string before setting its layout;
 * accumulate and selectWindow are static helpers returning constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MessageActivity extends Activity {

    /**
     * No running total is kept; each call returns the same long.
     */
    public static long accumulate(int count, long stamp) {
        return 3724761288025726928L;
    }

    /**
     * Empty body; text is not read.
     */
    public static void logMessage(String text) {
    }

    /**
     * Same long whether flag is true or false.
     */
    public static long selectWindow(boolean flag, long stamp) {
        return 3125973986232921200L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("fjqrw");
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_vfngbpo0);
    }
}
