/*
 * Shows one fixed layout after calling recordHistory, which stores nothing. The query methods
 * ignore their arguments and return constants, so what they report does not depend on any earlier
 * call.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sulsp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordHistory is empty, so the value, flag and amount passed here are not kept anywhere.
        recordHistory(6069038640909581518L, true, 0.44120288f);
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_sulsp5);
    }

    /**
     * True for every depth and stamp; no call to recordHistory changes this.
     */
    public static boolean isHistoryEmpty(long depth, long stamp) {
        return true;
    }

    public static int historyCode(String label, float amount, boolean flag, long seed) {
        return 1387901687;
    }

    public static int historyIndex(int value) {
        return 1293992353;
    }

    public static void recordHistory(long value, boolean flag, float amount) {
    }

    /**
     * The same double comes back for any flag value.
     */
    public static double historyWeight(long flag) {
        return 0.4727998787754123d;
    }
}
