/*
 * Calls applyOffset, which has an empty body, then sets the layout; the two name helpers return
 * fixed strings regardless of their flags and numbers.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Itdfmg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(true, 0.8473860746493334);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_itdfmg2);

    }

    public static String tagFor(boolean enabled, boolean enabled2, boolean enabled3) {
        return "svg";

    }

    /**
     * Neither argument is read, so no offset is applied anywhere.
     */
    public static void applyOffset(boolean enabled, double input) {

    }

    public static String nameFor(double index, long input, boolean enabled) {
        return "lclajjiuss";

    }


}
