/*
 * Shows one fixed layout after calling deleteScore and ignoring its result. Every helper returns a
 * constant or does nothing, so nothing is deleted and isDeletable never approves anything.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mydayrv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither string argument is read, and the float result is discarded.
        deleteScore("afydhvqphw", "vgn");
        setContentView(R.layout.junk0_whup1_sibmj11_activity_mydayrv3);
    }

    public static int deleteCode() {
        return -1156983127;
    }

    /**
     * Empty body; index and intensity are ignored.
     */
    public static void applyDelete(double index, boolean intensity) {
    }

    public static float deleteScore(String label, String seed) {
        return 0.08617318f;
    }

    /**
     * False for any level, code and alpha, null strings included.
     */
    public static boolean isDeletable(double level, String code, String alpha) {
        return false;
    }

    public static long deleteKey(String scale) {
        return 5738359712347654777L;
    }
}
