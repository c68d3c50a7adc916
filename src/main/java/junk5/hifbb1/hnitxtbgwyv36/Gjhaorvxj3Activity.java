/*
 * Inflates its layout and then checks a flag through a helper that returns false whatever it
 * receives. The getters and the warp helper likewise return constants.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gjhaorvxj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_gjhaorvxj3);
        matchesFlag(true, "yqndqfvuys", 200480546);
    }

    public static boolean matchesFlag(boolean flag, String success, int lives) {
        return false;
    }

    public static long getDeadline() {
        return -6380766973073511010L;
    }

    public static float getRatio() {
        return 0.52307665f;
    }

    /**
     * The passes argument is never used, so zero or negative counts produce the same double.
     */
    public static double warpValue(double input, int passes) {
        return 0.7808070604149178;
    }
}
