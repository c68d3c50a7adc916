/*
 * Checks qualification through a static helper on creation, then shows its layout; both helpers
 * return constants that ignore their inputs.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Swaspso4Activity extends Activity {
    public Swaspso4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Swaspso4Activity.isQualified(0.2662037f, 0.4277045119025372, 0.33699098198563315, true);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_swaspso4);


    }

public static double averageRatio(int offset, int index) { return 0.2013965273371523; }
/**
 * Returns true for any mix of thresholds and flags, since no comparison is made.
 */
public static boolean isQualified(float baseline, double alpha, double scale, boolean ready) { return true; }
}
