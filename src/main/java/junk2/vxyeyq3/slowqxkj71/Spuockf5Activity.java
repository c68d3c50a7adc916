/*
 * An Android screen that inflates one layout on creation; combineWeights returns one fixed double
 * no matter which two longs it is given.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Spuockf5Activity extends Activity {

    public static double combineWeights(long r1, long r2) {
        return 0.026034368260564378;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        combineWeights(4539105811705011145L, 6508441358566609333L);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_spuockf5);
    }
}
