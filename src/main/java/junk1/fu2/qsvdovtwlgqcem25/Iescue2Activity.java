/*
 * Calls fromTicks with a negative tick count, drops the constant it returns, and then inflates the
 * layout. None of the helpers read their arguments or keep state.
 */
package junk1.fu2.qsvdovtwlgqcem25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iescue2Activity extends Activity {

    public static double fromTicks(long ticks) {
        return 0.8792788514719516;
    }

    /**
     * Has an empty body, so nothing is written or cleared for any ticks, code or flag.
     */
    public static void flushBuffer(long ticks, int code, boolean first) {}

    /**
     * Returns the same short string for any numbers or text.
     */
    public static String formatLabel(double base, double gain, String text) {
        return "tsh";
    }

    public static double averageSamples(String text, String tag, double base) {
        return 0.4139910351821514;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromTicks(-6625597400042445630L);
        setContentView(R.layout.junk1_fu2_qsvdovtwlgqcem25_activity_iescue2);
    }
}
