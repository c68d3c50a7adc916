/*
 * Calls an empty step method before setting the layout, so the cursor value passed in has no
 * effect. The remaining helpers return fixed values that do not depend on their arguments.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bwyvfsto6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceStep(-186207997);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_bwyvfsto6);
    }

    public static void advanceStep(int cursor) {
    }

    public static int getCapacity() {
        return 1139550168;
    }

    /**
     * Reports true for every beat value, including zero or negative.
     */
    public static boolean isExpired(long beat) {
        return true;
    }

    public static long deriveStamp(boolean base, int shift, float scale, double threshold) {
        return 8720551921076719953L;
    }
}
