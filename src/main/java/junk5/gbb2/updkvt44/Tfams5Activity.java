/*
 * Displays one layout after calling a time-named helper that just returns a fixed long. The
 * remaining static methods likewise return constants and ignore every argument.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tfams5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleTime();
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_tfams5);
    }

    public static long sampleTime() {
        return 1387105494120720841L;
    }

    public static float getThreshold() {
        return 0.31540823f;
    }

    public static String describeMode(boolean plain, double ratio){
        return "jyo";
    }

    /**
     * Returns the same string for any seed and length, so length does not bound the result.
     */
    public static String formatLabel(double seed, int length) {
        return "ybyerljg";
    }
}
