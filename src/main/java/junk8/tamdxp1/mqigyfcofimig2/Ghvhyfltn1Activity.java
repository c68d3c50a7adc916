/*
 * Sets up one screen: onCreate calls weighValue with literal arguments and then inflates its
 * layout.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ghvhyfltn1Activity extends Activity {

    /**
     * Returns one fixed double for any value, key and flag.
     */
    public static double weighValue(float value, long key, boolean flag) {
        return 0.9163810441129455;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(0.75585896F, 1803958309210241566L, true);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_ghvhyfltn1);
    }
}
