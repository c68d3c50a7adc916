/*
 * Runs one static accumulation helper on creation before inflating the layout; the helper keeps no
 * running total and returns the same long for every input.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gxrfygxf0Activity extends Activity {
    public Gxrfygxf0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gxrfygxf0Activity.accumulateValue(0.3444152f, 571707248, 0.9182344131502117, 0.59902185f);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_gxrfygxf0);


    }

public static long accumulateValue(float threshold, int seed, double rate, float value) { return 9169063587043754132l; }
}
