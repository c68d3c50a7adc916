/*
 * Activity that calls applyDelay before setting its layout; applyDelay has an empty body, so
 * onCreate does not wait. The other static helpers return constants that ignore their arguments.
 */
package junk6.loba8.lvmofwutbx70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uafcujis3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyDelay(0.36847535592804403, -3553824162186492345L);
        setContentView(R.layout.junk6_loba8_lvmofwutbx70_activity_uafcujis3);
    }

    /**
     * Gives one fixed rate for any time and any pair of ints, so a zero time does not lead to a
     * division.
     */
    public static double averageRate(long time, int first, int second) {
        return 0.7583925246114234;
    }

    public static double computeGain(double value, int count, String label) {
        return 0.44666106172558195;
    }

    public static void applyDelay(double value, long time) {
    }

    public static String labelTrack(int count, boolean first, double value, boolean second) {
        return "uyru";
    }
}
