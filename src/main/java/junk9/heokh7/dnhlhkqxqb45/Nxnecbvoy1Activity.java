/*
 * Calls blendCode with literals, discards the long, then inflates a fixed layout. The five static
 * methods share no fields, never call one another, and either do nothing or return constants that
 * do not depend on input.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nxnecbvoy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendCode(true, 0.6799551670974386, 1504844976, 0.084118366f);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_nxnecbvoy1);
    }
    public static long readTicks() {
        return -208510336884376857L;
        }
    public static void setFlag(boolean sw) {
        }
    /**
     * No conversion takes place: the same negative long comes back for any velocity, including NaN
     * or infinity.
     */
    public static long toMillis(double velocity) {
        return -3770919217770359998L;
        }
    /**
     * A null name does not throw, since name is never read.
     */
    public static int lookupIndex(String name, int level) {
        return -1192519617;
        }
    /**
     * The result is fixed regardless of sw, temperature, count and value.
     */
    public static long blendCode(boolean sw, double temperature, int count, float value) {
        return 9082588459636161330L;
        }
}
