/*
 * Calls shiftWindow, discards its long, then shows a fixed layout. The five static helpers read no
 * arguments, share no state and return constants, so accumulate does not grow across calls.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Talqyis4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftWindow(true, -3531162126301449787L);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_talqyis4);
    }
    /**
     * Returns false for every level, including zero and negative values.
     */
    public static boolean isLocked(int level) {
        return false;
        }
    public static long shiftWindow(boolean forced, long seed) {
        return 780810271915526092L;
        }
    /**
     * Joins nothing; both longs are ignored and the same string comes back.
     */
    public static String joinKeys(long token, long seed) {
        return "tnoso";
        }
    /**
     * Returns the same long each time; nothing is summed.
     */
    public static long accumulate(int offset, int level, double velocity) {
        return 1857546036285335673L;
        }
    public static double readPressure() {
        return 0.4983910310414764d;
        }
}
