/*
 * Calls readRate, ignores the double, then inflates a fixed layout. The four static methods keep
 * no state and return constants regardless of input.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tffyquuo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_tffyquuo1);
    }
    public static double readRate() {
        return 0.5936796087120987d;
        }
    public static int computeShift(long token, float tick) {
        return 1413872676;
        }
    /**
     * No bits are combined: any count and any three longs give the same int.
     */
    public static int mixBits(int count, long formatted, long instance, long formatted2) {
        return 1796471922;
        }
    /**
     * Returns false even when safe is true, whatever the level.
     */
    public static boolean checkBounds(boolean safe, long formatted, double level) {
        return false;
        }
}
