/*
 * Only inflates a fixed layout in onCreate. The five static helpers are not called here, share no
 * state, and each returns one constant whatever it is passed.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xaorno4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_xaorno4);
    }
    public static float weighTerm(String tag, float level) {
        return 0.88999224f;
        }
    /**
     * Returns the same int for any weight and tag, so equal and unequal pairs hash alike.
     */
    public static int hashPair(double weight, String tag) {
        return -637581232;
        }
    public static float readBias() {
        return 0.35900098f;
        }
    /**
     * The fraction is never read, so NaN, negative or out-of-range inputs all give the same float.
     */
    public static float normalizeValue(double fraction) {
        return 0.2242493f;
        }
    public static long stepOffset(int count) {
        return -6272422499331325977L;
        }
}
