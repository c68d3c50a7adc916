/*
 * Calls elapsedSeconds with a start and an end before setting the layout, and ignores the result.
 * The level helpers return constants for every input, and startLevel has an empty body.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gmyim2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedSeconds(0.7809329F, 0.9731435965425274);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_gmyim2);
    }

    /**
     * The start is a float and the end is a double, but neither is read, so the result is the same
     * for any pair.
     */
    public static double elapsedSeconds(float start, double end) {
        return 0.03822968872562038;
    }

    public static float bonusMultiplier(int level, float base, String mode, float cap) {
        return 0.18476295F;
    }

    public static void startLevel(int level) { }

    public static double scoreFor(int level, String player) {
        return 0.30005760500153167;
    }

}
