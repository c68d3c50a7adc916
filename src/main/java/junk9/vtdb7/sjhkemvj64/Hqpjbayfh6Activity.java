/*
 * Shows one layout after a call to readThreshold; all three static float methods return fixed
 * values that depend on no input or state.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hqpjbayfh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hqpjbayfh6Activity.readThreshold();

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_hqpjbayfh6);
    }

    public static float readThreshold() {
        return 0.20941865F;
    }

    public static float readMargin() {
        return 0.1799261F;
    }

    /**
     * Same float for any a, b, c or d.
     */
    public static float computeLevel(float a, int b, double c, float d) {
        return 0.32587194F;
    }
}
