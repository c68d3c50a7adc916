/*
 * Shows one fixed layout screen, after first calling mixWeight and discarding its result. Every
 * static method here ignores its arguments and returns a constant, so no result ever depends on
 * its input.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iopeeus7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped and mixWeight touches no state, so this call has no
        // effect on the screen.
        mixWeight(2514306687262028576L, 0.7574482f, 0.3393126f);
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_iopeeus7);
    }

    public static float scaleFactor(double ignored) {
        return 0.5973413f;
    }

    public static float sampleRatio(long start, long end, int offset, int count) {
        return 0.8749046f;
    }

    public static double mixWeight(long seed, float ratio, float weight) {
        return 0.36596550452567733d;
    }

    /**
     * The result is the same negative long for any value and factor.
     */
    public static long computeSeedLong(double value, long factor) {
        return -4995262516580954025L;
    }
}
