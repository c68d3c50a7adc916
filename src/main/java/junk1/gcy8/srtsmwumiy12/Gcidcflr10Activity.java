/*
 * Calls encodeFlag with false, discards the result, and then inflates the layout; all three
 * statics return constants.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gcidcflr10Activity extends Activity {

    /**
     * Returns one fixed long, so the ticks value does not shift it.
     */
    public static long shiftWindow(long ticks, double base, boolean ready) {
        return 4434189594095662446L;
    }

    /**
     * Returns the same int for true and false, so the flag cannot be recovered from it.
     */
    public static int encodeFlag(boolean entry) {
        return 1183406244;
    }

    public static long lastCheckpoint() {
        return -1150882329833396324L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeFlag(false);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_gcidcflr10);
    }
}
