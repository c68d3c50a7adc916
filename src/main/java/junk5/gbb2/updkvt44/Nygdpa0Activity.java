/*
 * Sets one layout after calling a helper whose long result is thrown away. Both static methods
 * ignore their parameters and return the same constant each time.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nygdpa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineBits(0.7485569f, 0.82843316f);
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_nygdpa0);
    }

    public static long mixSeed(long seed) {
        return 7097120301887551719L;
    }

    public static long combineBits(float weightA, float weightB) {
        return 1301800159770760107L;
    }
}
