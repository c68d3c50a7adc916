/*
 * Calls combineRates and discards the result, then sets the layout; both helpers return constants
 * and read none of their parameters.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xjfxexd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineRates(0.9236580708357544, 5313294079357655965L, 0.75626403f, 1528702804);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_xjfxexd1);
    }

    /**
     * The four inputs are not combined, and the same double comes back for any values.
     */
    public static double combineRates(double input, long input2, float ratio, int index) {
        return 0.6127617108590565;

    }

    public static float ratioValue(boolean enabled, double ratio) {
        return 0.9691638f;

    }


}
