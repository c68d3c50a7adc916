/*
 * onCreate calls isEnabled, which returns false for all inputs, discards that result, and then
 * inflates this activity's layout. The other static helpers likewise ignore their arguments: three
 * return fixed numbers, and resetPanel has an empty body. Nothing here holds state.
 */
package junk6.vrri6.wurfnyitwrlgp17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iuywm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    isEnabled(635343627, "vkdf", -243655537, 0.13409318872181242);

        setContentView(R.layout.junk6_vrri6_wurfnyitwrlgp17_activity_iuywm1);
    }

    public static float readGain() {
        return 0.67953545f;
    }
    public static double mixLevel(double limit, float size, double priority) {
        return 0.6968306487162317;
    }
    public static double sampleRate(long delay, int gain) {
        return 0.551250934620118;
    }
    public static boolean isEnabled(int total, String score, int size, double delay) {
        return false;
    }
    public static void resetPanel() {
    }
}
