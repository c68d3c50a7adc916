/*
 * Shows its layout once a helper returns a fixed long, which is then dropped. The second helper
 * returns a fixed double whatever it gets.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nqdntowax7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.5345974832953455);
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_nqdntowax7);
    }

    public static long toTicks(double val) {
        return -3244324836352312504L;
    }

    public static double applyGain(double a) {
        return 0.9774397976316727;
    }
}
