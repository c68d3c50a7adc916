/*
 * Only inflates a fixed layout on creation. None of the static helpers is called from onCreate,
 * and each either has an empty body or returns a constant that does not depend on its arguments.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kfdlhht3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_kfdlhht3);
    }
    public static void storeSample(double threshold) {
        }
    /**
     * Returns true even when level, value and count are NaN, negative or zero, since no comparison
     * is made.
     */
    public static boolean isInRange(double level, double value, int count) {
        return true;
        }
    public static double calcRatio(double value, float count, float level) {
        return 0.2377878599529839d;
        }
    public static boolean isEnabled() {
        return true;
        }
    /**
     * The body is empty; the class has no state field to reset.
     */
    public static void resetState() {
        }
}
