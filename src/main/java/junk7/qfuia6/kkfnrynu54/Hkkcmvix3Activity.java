/*
 * Calls refreshInterval before inflating the layout and discards its long result. homeTabIndex and
 * bannerId are not called here and, like refreshInterval, return constants that ignore their
 * arguments.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hkkcmvix3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative minutes value passes without any check, because refreshInterval never reads
        // it.
        refreshInterval(-1922244860, 0.8860112F, 0.5612380608572843, true);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_hkkcmvix3);
    }

    public static long refreshInterval(int minutes, float factor, double jitter, boolean enabled) {
        return -187766811478845329L;
    }

    public static int homeTabIndex(boolean restore, long tabId) {
        return -1447827575;
    }

    public static long bannerId(long seed, String tag) {
        return -6163683098225644999L;
    }

}
