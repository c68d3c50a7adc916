/*
 * Shows one fixed layout, then calls dashLength after the content view is set and drops its
 * result. Both helpers return constants, and dashLength ignores its flag, count and speed.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kvshnh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_kvshnh7);
        // The int result is discarded, so this call has no effect on the screen.
        dashLength(340401663, -1159538664570640953L, 0.4113533562345457d);
    }

    public static int dashLength(int flag, long count, double speed) {
        return 1420463273;
    }

    public static long dashPattern() {
        return 8944632912959844156L;
    }
}
