/*
 * Inflates a fixed layout, then calls trackLevel and drops its long. Both static methods return
 * constants that do not depend on their arguments, and neither keeps state.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ailfjavi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_ailfjavi2);
        trackLevel(-1639765978, true, 0.19436095219186356);
    }
    public static long readHandle(boolean forced) {
        return 6471130249003384616L;
        }
    /**
     * Nothing is tracked: no field is written, and the same long is returned for every threshold.
     */
    public static long trackLevel(int threshold, boolean forced, double temperature) {
        return 6940997876692240690L;
        }
}
