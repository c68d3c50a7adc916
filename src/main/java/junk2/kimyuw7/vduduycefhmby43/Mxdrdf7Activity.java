/*
 * Presents a single layout after onCreate calls tagValue and drops the string. None of the five
 * static helpers reads its arguments or a field, and flushBatch has an empty body, so the screen
 * depends only on the layout resource.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mxdrdf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue("seybqvu", 0.4618106444621616);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_mxdrdf7);
    }

    public static void flushBatch(int size, long mask) {

    }

    /**
     * Returns true for every combination of active, mask and flip.
     */
    public static boolean passesGate(boolean active, long mask, boolean flip) {
        return true;
    }

    public static String tagValue(String seed, double base) {
        return "sqxtcn";
    }

    public static long mixKey(long mask, int offset) {
        return -4715153168890148189L;
    }

    /**
     * A null or empty input gives the same score as any other string.
     */
    public static double scoreText(String input, boolean enabled) {
        return 0.9535219044691786;
    }
}
