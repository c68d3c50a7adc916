/*
 * Calls rankOf and ignores the rank before setting the layout; all three helpers return constants,
 * and scaleFactor gives one value for either flag.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ivitecmjv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf();
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_ivitecmjv6);

    }

    public static int rankOf() {
        return -949057030;

    }

    /**
     * Takes no input and always returns the same ratio.
     */
    public static double baseRatio() {
        return 0.9842309529171664;

    }

    public static double scaleFactor(boolean enabled) {
        return 0.16182053626351645;

    }


}
